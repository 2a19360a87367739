/*
 * Produces a 'Version' entry for each version tag. The entry uses the tag's own text or, when that
 * text is empty, the version given at construction, which defaults to UNDEFINED.
 */
package mc.umlp.arc.doc.tags;

import mc.docgen.helpers.DocStringParser;
import mc.docgen.structure.DocNode;
import mc.docgen.structure.entries.EntryNode;
import mc.docgen.tags.TextTagProcessor;

/**
 * TagProcessor for the version Tag
 * 
 */
public class VersionTagProcessor extends TextTagProcessor {

	public static final String TAG_NAME = "version";

	public static final String UNDEFINED_VERSION = "UNDEFINED";

	private final String versionText;

	public VersionTagProcessor() {
		this(UNDEFINED_VERSION);
	}

	public VersionTagProcessor(String versionText) {
		super(TAG_NAME);
		this.versionText = versionText;
	}

	public String processTag(String tag_name, String tag_rest, DocNode node,
			DocStringParser parser, boolean inline) {
		if (tag_name.equals(TAG_NAME)) {
			EntryNode entry;
			// Only an exactly empty rest falls back to the configured version; a rest made only of
			// spaces is passed on as given.
			if (tag_rest.isEmpty()) {
				entry = createEntry(tag_name, versionText, node, parser);
			} else {
				entry = createEntry(tag_name, tag_rest, node, parser);
			}
			node.addNamedEntry(capitalize(TAG_NAME), entry);
			return "";
		}

		return null;
	}
}
