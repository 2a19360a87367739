// Stand-in for the documentation framework's grouping of a unit's members by type name.
package mc.docgen.structure.group;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mc.docgen.structure.DocNode;

public class TypenameNodeGrouper {
	protected String getGroupName(DocNode node) { return node.getTypeName(); }

	public Map<String, List<DocNode>> group(List<DocNode> nodes) {
		Map<String, List<DocNode>> groups = new LinkedHashMap<>();
		for (DocNode n : nodes)
			groups.computeIfAbsent(getGroupName(n), k -> new ArrayList<>()).add(n);
		return groups;
	}
}
