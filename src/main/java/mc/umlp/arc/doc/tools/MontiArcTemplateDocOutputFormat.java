/*
 * Template output format in which every template operator it creates gets an extra value,
 * 'MontiArcVersion', taken from the MontiArc version constant, so the templates can print it
 * alongside the generated documentation.
 */
package mc.umlp.arc.doc.tools;

import mc.DSLRoot;
import mc.docgen.format.TemplateDocOutputFormat;
import mc.docgen.template.DocTemplateOperator;
import mc.umlp.arc.MontiArcConstants;

/**
 * Template model format that adds the variable "MontiArcVersion" to the global
 * context.
 * 
 */
public class MontiArcTemplateDocOutputFormat extends TemplateDocOutputFormat {

	public MontiArcTemplateDocOutputFormat(String rootTemplate, String extension) {
		super(rootTemplate, extension);
	}

	protected DocTemplateOperator createTemplateOperator(DSLRoot<?> r) {
		DocTemplateOperator op = new DocTemplateOperator(r);
		op.setValue("MontiArcVersion", MontiArcConstants.MONTI_ARC_VERSION);
		return op;
	}

}
