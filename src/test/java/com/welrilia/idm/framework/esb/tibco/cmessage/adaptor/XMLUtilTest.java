/*
 * Checks XMLUtil and XMLElement on a small message: loading from a file path, looking up children
 * and attributes, getting null for a missing child, replacing body content with CDATA, serialising
 * without pretty-printing, and printing to the console. The console output is caught by
 * OutputCaptureExtension. Finally a document is loaded from a relative resource path.
 */
package com.welrilia.idm.framework.esb.tibco.cmessage.adaptor;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class XMLUtilTest {

	@Test
	void loadsFromFileAndClasspathReadsWritesAndPrints(@TempDir Path dir, CapturedOutput output) throws Exception {
		Path file = dir.resolve("hold.xml");
		Files.write(file, "<message><header name=\"LotHold\"/><body><lot>L1</lot><lot>L2</lot></body></message>".getBytes("UTF-8"));
		XMLElement root = XMLUtil.loadXML(file.toString());
		XMLElement body = root.getChild("body");
		// getChildren returns both lot elements in document order.
		assertThat(body.getChildren("lot")).extracting(lot -> ((XMLElement) lot).getText()).containsExactly("L1", "L2");
		assertThat(root.getChild("header").getAttribute("name")).isEqualTo("LotHold");
		assertThat(root.getChild("trailer")).isNull();

		body.setCDATA("<raw/>");
		// After setCDATA, the body holds only the CDATA section, so both lot children are gone;
		// the empty header element is written with a space before "/>".
		assertThat(XMLUtil.toXMLString(root, false)).isEqualTo("<message><header name=\"LotHold\" /><body><![CDATA[<raw/>]]></body></message>");
		XMLUtil.writeConsole(root.getDocument());
		assertThat(output).contains("<![CDATA[<raw/>]]>");

		// A relative path with no file behind it in the temp directory; the resource it names has
		// one MODULE child.
		assertThat(XMLUtil.loadXML("action/test_actions.xml").getChildren("MODULE")).hasSize(1);
	}
}
