// Stand-in for the modelling framework's step run after all models.
package mc;

public interface IPartMerger {
	void merge();
}
