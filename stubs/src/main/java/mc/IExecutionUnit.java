// Stand-in for the modelling framework's per-model work step.
package mc;

public interface IExecutionUnit {
	void run(DSLRoot<?> root);
}
