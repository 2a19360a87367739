package mc.umlp.arc.doc.tools;

import interfaces2.language.ModelingLanguage;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import mc.IDSLToolParameters;
import mc.ast.ASTNode;
import mc.docgen.DocConfiguration;
import mc.docgen.DocumentationMerger;
import mc.docgen.DocumentationWorkflow;
import mc.docgen.format.TemplateDocOutputFormat;
import mc.docgen.links.JavaDocLinkResolver;
import mc.docgen.links.ModelDocLinkResolver;
import mc.docgen.structure.DocNode;
import mc.docgen.structure.IDocAstNode;
import mc.docgen.structure.group.TypenameNodeGrouper;
import mc.docgen.tags.TextTagProcessor;
import mc.umlp.arc.MontiArcLanguage;
import mc.umlp.arc.MontiArcTool;
import mc.umlp.arc._tool.MontiArcRoot;
import mc.umlp.arc.doc.filter.MontiArcPublicDocFilter;
import mc.umlp.arc.doc.tags.GenericTagProcessor;
import mc.umlp.arc.doc.tags.ParamTagProcessor;
import mc.umlp.arc.doc.tags.StateTagProcessor;
import mc.umlp.arc.doc.tags.TagConstants;
import mc.umlp.arc.doc.tags.TypeTagProcessor;
import mc.umlp.arc.doc.tags.VersionTagProcessor;
import mc.umlp.arcd._ast.ASTArcPort;

/**
 * Helper class to provide the basic configuration for the MontiCore-Documentation-Workflow for the MontiArc tool.
 */
public final class MontiArcDocToolHelper {
	
	private MontiArcDocToolHelper() {}

	/**
	 * Initializes the configuration for the documentation-workflow and attaches the parameter merger and the new execution unit to the passed tool.
	 * 
	 * @param t The tool to attach the configuration to.
	 * @param cl A Classloader; not used, the helper's own class loader is used for the formatting.
	 * @return The generated DocConfiguration instance.
	 */
	public static DocConfiguration attachToTool(MontiArcTool t, ClassLoader cl) {
		return attachToTool(t, cl, VersionTagProcessor.UNDEFINED_VERSION);
	}
	
	/**
	 * Initializes the configuration for the documentation-workflow and attaches the parameter merger and the new execution unit to the passed tool.
	 * 
	 * @param t The tool to attach the configuration to.
	 * @param cl A Classloader; not used, the helper's own class loader is used for the formatting.
	 * @param version The version number to display in the documentation.
	 * @return The generated DocConfiguration instance.
	 */
	public static DocConfiguration attachToTool(MontiArcTool t, ClassLoader cl, String version) {
		DocConfiguration dc = new DocConfiguration(t);
		
		// Public mode is switched on by the mere presence of the "public" option, whatever values
		// it carries.
		List<String[]> publicparam = 
		t.getParameters().getOptionParameter("public");
		
		boolean publicdoc = publicparam != null && publicparam.size() > 0;
		configure(dc, publicdoc, version);
		
		configureLinkResolvers(dc, t.getParameters());
		
		// Prepare Execution
		for (ModelingLanguage ml : t.getLanguages().getLanguages()) {
			// Find the MCArcLanguage and attach the docgen execution unit to the tool.
			if (ml instanceof MontiArcLanguage) {
				// The "doc" execution unit is attached only to MontiArc languages; any other
				// language is left untouched.
				ml.addExecutionUnit("doc", new DocumentationWorkflow(MontiArcRoot.class, dc));
			}
		}
		// Clearing the flag before init lets the tool redo its setup with the doc execution unit
		// attached.
		t.setInitialized(false);
		// Forces the Tool to reinitialise it's configuration.
		t.init();
		
		// The part merger uses the same "doc" key as the execution unit and is added only after
		// reinitialisation.
		t.getConfiguration().addPartMerger("doc", new DocumentationMerger(dc));
		t.getParameters().addPartmerger("doc");
		
		return dc;
	}
	
	/**
	 * Sets up the necessary data handlers for the documentation workflow of MCArc.
	 * 
	 * @param config The configuration to setup.
	 * @param genPublicVersion A flag indicating wether the public documentation should be generated or not.
	 * @param versionText The value of the version tag of a generated document.
	 */
	private static void configure(DocConfiguration config, boolean genPublicVersion, String versionText) {
		// Always uses the helper's own class loader, not the one the caller passed to
		// attachToTool.
		ClassLoader cl = MontiArcDocToolHelper.class.getClassLoader();
		configure(config, genPublicVersion, cl, versionText);
	}
	
	/**
	 * Sets up the necessary data handlers for the documentation workflow of MCArc.
	 * 
	 * @param config The configuration to setup.
	 * @param genPublicVersion A flag indicating wether the public documentation should be generated or not.
	 * @param cl A Classloader to pass to the output format.
	 * @param versionText The value of the version tag of a generated document.
	 */
	private static void configure(DocConfiguration config, boolean genPublicVersion, ClassLoader cl, String versionText) {
		// Ports are split by direction: if the base group name is "Port", it becomes "Incoming
		// Port" or "Outgoing Port". All other nodes keep the base group name.
		config.setNodeGrouper(new TypenameNodeGrouper() {
			@Override
			protected String getGroupName(DocNode n) {
				String gn = super.getGroupName(n);
				if (n instanceof IDocAstNode) {
					ASTNode astn = ((IDocAstNode) n).getASTNode();
					if (astn instanceof ASTArcPort) {
						gn = (((ASTArcPort) astn).isIncoming() ? "Incoming "
								: "Outgoing ") + gn;
					}
				}
				return gn;
			}
		});
		
		MCArcDocStructureGenerator structureGenerator = new MCArcDocStructureGenerator();
		config.addStructureGenerator(MontiArcRoot.class, structureGenerator);
		
		// Without the public option no filter is set here, so this filter never hides nodes in
		// that case.
		if (genPublicVersion)
			structureGenerator.setFilter(new MontiArcPublicDocFilter());
		
		// Root template name and output file extension for the generated pages.
		TemplateDocOutputFormat formater = new MontiArcTemplateDocOutputFormat("mc.umlp.arc.doc.html.frame_root", "html");
		formater.setClassLoader(cl);
		config.setFormat(formater);
		
		// Remove version tag
		config.getTagProcessors().remove(VersionTagProcessor.TAG_NAME);
		// Add the version tag (with a default text, if none was given)
		config.addTagProcessor(VersionTagProcessor.TAG_NAME, new VersionTagProcessor(versionText));
		
		// Generate and register special processors
		StateTagProcessor stp = new StateTagProcessor();
		// Side effect tag
		config.addTagProcessor(TagConstants.SIDE_EFFECTS, new GenericTagProcessor(TagConstants.SIDE_EFFECTS));
		// Since Tag
		config.addTagProcessor(TagConstants.SINCE, new TextTagProcessor(TagConstants.SINCE));
		// State tags
		config.addTagProcessor(TagConstants.STATE, new GenericTagProcessor(TagConstants.STATE));
		config.addTagProcessor(TagConstants.STATELESS, stp);
		// The same stp instance serves both state tags and tells them apart by the tag name.
		config.addTagProcessor(TagConstants.STATE, stp);
		// Param and Type tag
		config.addTagProcessor(ParamTagProcessor.TAG_NAME, new ParamTagProcessor());
		config.addTagProcessor(TypeTagProcessor.TAG_NAME, new TypeTagProcessor());
	}
	
	/**
	 * Attaches matching {@code ILinkResolver} instances for 'javadoc' and 'extdoc' links to the passed configuration.
	 * 
	 * @param dc The configuration to attach the resolvers to.
	 * @param p The parameters to use as source for finding the right resolver options.
	 */
	private static void configureLinkResolvers(DocConfiguration dc, IDSLToolParameters p) {
		// Without parameters no link resolvers are added at all.
		if (p == null)
			return;
		
		List<String[]> javadoc = p.getOptionParameter("javadoc");

		if (javadoc != null) {
			// Each javadoc entry is a remote URI and an optional local URI, and the local URI
			// defaults to the remote one. Empty entries are skipped. A malformed URI records an
			// error and processing continues with the next entry.
			for (String[] jd : javadoc) {
				if (jd.length < 1)
					continue;
				try {
					URI remURI = new URI(jd[0]);
					URI locURI = remURI;
					if (jd.length > 1)
						locURI = new URI(jd[1]);
					// The new linkresolver
					dc.addLinkResolver("java", new JavaDocLinkResolver(remURI, locURI));
				}
				catch (URISyntaxException e) {
					dc.getErrorDelegator().addError(e.getMessage());
				}
			}
		}
		
		// Extdoc entries have the same form as javadoc entries but register model documentation
		// resolvers under "intern".
		List<String[]> extdoc = p.getOptionParameter("extdoc");

		if (extdoc != null) {
			for (String[] ed : extdoc) {
				if (ed.length <= 0)
					continue;
				try {
					URI remURI = new URI(ed[0]);
					URI locURI = remURI;
					if (ed.length > 1)
						locURI = new URI(ed[1]);
					// The new linkresolver
					dc.addLinkResolver("intern", new ModelDocLinkResolver(remURI, locURI));
				}
				catch (URISyntaxException e) {
					dc.getErrorDelegator().addError(e.getMessage());
				}
			}
		}
	}
}
