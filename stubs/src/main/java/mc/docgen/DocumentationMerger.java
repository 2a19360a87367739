// Stand-in for the documentation framework's final step: writes a page for every unit.
package mc.docgen;

import java.util.List;

import mc.IPartMerger;
import mc.docgen.structure.DocNode;
import mc.docgen.structure.DocUnit;
import mc.docgen.structure.generator.DocStructureGenerator;

public class DocumentationMerger implements IPartMerger {
	private final DocConfiguration dc;

	public DocumentationMerger(DocConfiguration dc) {
		this.dc = dc;
	}

	public void merge() {
		for (List<DocStructureGenerator> generators : dc.getStructureGenerators().values())
			for (DocStructureGenerator g : generators)
				for (DocNode n : g.getStructure().getNodes())
					if (n instanceof DocUnit)
						try {
							dc.getFormat().write((DocUnit) n, dc.getNodeGrouper().group(n.getChildren()), dc.getOutputFolder());
						} catch (Exception e) {
							dc.getErrorDelegator().addError("Cannot write the page of " + n.getQualifiedName() + ": " + e.getMessage());
						}
	}
}
