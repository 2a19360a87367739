/*
 * Maps block-level stateless and state tags to a 'State' entry on the doc node. The entry text is
 * the fixed word 'stateless' or 'statefull', and any text after the tag is ignored. Inline uses
 * and all other tags return null.
 */
package mc.umlp.arc.doc.tags;

import mc.docgen.helpers.DocStringParser;
import mc.docgen.structure.DocNode;
import mc.docgen.structure.entries.EntryNode;
import mc.docgen.tags.TextTagProcessor;

/**
 * Tag processor that handles the state tags
 * 
 */
public class StateTagProcessor extends TextTagProcessor {

	public String processTag(String tag_name, String tag_rest, DocNode node,
			DocStringParser parser, boolean inline) {
		if (tag_name.equals(TagConstants.STATELESS) && !inline) {
			EntryNode entry = createEntry("State", "stateless", node, parser);
			node.addNamedEntry(capitalize("State"), entry);
			return "";
		} else if (tag_name.equals(TagConstants.STATE) && !inline) {
			EntryNode entry = createEntry("State", "statefull", node, parser);
			node.addNamedEntry(capitalize("State"), entry);
			return "";
		}

		return null;
	}

}
