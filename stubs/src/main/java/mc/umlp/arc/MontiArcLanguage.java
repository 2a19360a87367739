// Stand-in for the component language: .arc files.
package mc.umlp.arc;

import interfaces2.language.ModelingLanguage;

import java.io.File;

import mc.umlp.arc._parser.MontiArcParser;
import mc.umlp.arc._tool.MontiArcRoot;

public class MontiArcLanguage extends ModelingLanguage {
	public MontiArcLanguage() {
		super("arc");
	}

	public MontiArcRoot parse(File file) { return new MontiArcParser(file).parse(); }
}
