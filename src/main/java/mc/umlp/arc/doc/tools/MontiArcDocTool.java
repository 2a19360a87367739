package mc.umlp.arc.doc.tools;

import mc.MCG;
import mc.docgen.DocConfiguration;
import mc.umlp.arc.MontiArcTool;
import mc.umlp.arc.doc.tags.VersionTagProcessor;

/**
 * Tool class for generating the documentation for MontiArc models.
 */
public class MontiArcDocTool extends MontiArcTool {

	protected final DocConfiguration docConfiguration;

	/**
	 * Main function for the resturned tool
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		// Globals are set up before the tool is constructed, because the constructor already reads
		// parameters and attaches the doc workflow.
		MCG.initMonticoreGlobals();

		MontiArcDocTool tool = new MontiArcDocTool(args);
		tool.run();
	}

	/**
	 * Constructor for MontiArcDocTool.
	 */
	public MontiArcDocTool(String[] args) {
		this(args, MontiArcDocTool.class.getClassLoader());
	}

	/**
	 * Constructor for MontiArcDocTool.
	 */
	public MontiArcDocTool(String[] args, ClassLoader cl) {
		super(args);

		// With several version options the last valid one wins. Entries without exactly one
		// non-empty value only raise a warning and keep the previous value.
		String version = VersionTagProcessor.UNDEFINED_VERSION;
		if (parameters.getOptionParameter("version") != null) {
			for (String[] p : parameters.getOptionParameter("version")) {
				if (p.length == 1 && !"".equals(p[0]))
					version = p[0];
				else
					getErrorDelegator()
							.addWarning(
									"Unexpected length of parameter version. Entry will be ignored.");
			}
		}

		// Runs after super(args), so the parameters it reads are already available.
		docConfiguration = MontiArcDocToolHelper.attachToTool(this, cl,
				version);
	}

	@Override
	public void init() {
		super.init();
	}

	/**
	 * Gets the doc configuration.
	 * 
	 * @return The currently used configuration to generate documentation.
	 */
	public DocConfiguration getDocConfiguration() {
		return docConfiguration;
	}
}
