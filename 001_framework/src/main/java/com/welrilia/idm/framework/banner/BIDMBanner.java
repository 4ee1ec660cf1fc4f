/*
 * Prints the framework's logo and version line to the log when the application starts. printBanner
 * first looks up an implementation version, trying the package metadata, then the manifest of the
 * jar or directory the class was loaded from. If nothing is found or an error occurs, the version
 * is left empty. It then pads the label so that label, padding and version fill a fixed width, and
 * logs everything in colour.
 */
package com.welrilia.idm.framework.banner;

import com.welrilia.idm.framework.util.sys.SystemPropHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.CodeSource;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.boot.Banner;
import org.springframework.boot.ansi.AnsiColor;
import org.springframework.boot.ansi.AnsiOutput;
import org.springframework.boot.ansi.AnsiStyle;
import org.springframework.core.env.Environment;

/**
 * Banner that logs the BIDM logo together with the framework version.
 */
public class BIDMBanner implements Banner {
	private Log log = LogFactory.getLog(BIDMBanner.class);

	private final String banner = SystemPropHelper.CR //
			+ "  ____ _____ _____  __  __  _ _ _ _" + SystemPropHelper.CR //
			+ " |  _ \\_   _|  __ \\|  \\/  | \\ \\_\\ \\ \\" + SystemPropHelper.CR //
			+ " | |_) || | | |  | | \\  / |  \\_\\ \\_\\_\\" + SystemPropHelper.CR //
			+ " |  _ < | | | |  | | |\\/| |   )_)_)_) )" + SystemPropHelper.CR //
			+ " | |_) || |_| |__| | |  | |  / / / /_/" + SystemPropHelper.CR //
			+ " |____/_____|_____/|_|  |_| /_/_/_/_/" + SystemPropHelper.CR //
			+ " Acme Intelligent Digital Manufacturing " + SystemPropHelper.CR //
			+ " ^---^-----------^-------^------------";

	private static final String BIDM_BOOT = " :: BIDM Framework ::";

	/**
	 * Target width of the label plus padding plus version line. The label BIDM_BOOT is 21
	 * characters long.
	 */
	private static final int STRAP_LINE_SIZE = 38;

	public BIDMBanner() {
		super();
	}

	@Override
	public void printBanner(Environment environment, Class<?> sourceClass, PrintStream out) {
		// The package's implementation version comes from the manifest of the jar that defined the
		// package; it is null when the class runs from unpacked classes or the manifest lacks it.
		Package pkg = this.getClass().getPackage();
		String implementationVersion = "";
		String version = pkg != null ? pkg.getImplementationVersion() : null;
		if (version != null) {
			implementationVersion = version;
		} else {
			// Fall back to obtaining an implementation version via the JAR manifest
			CodeSource codeSource = this.getClass().getProtectionDomain().getCodeSource();
			if (codeSource == null) {
				implementationVersion = "";
			} else {
				URL codeSourceLocation = codeSource.getLocation();
				try {
					// A jar: URL opens a JarURLConnection whose jar manifest can be read directly.
					URLConnection connection = codeSourceLocation.openConnection();
					if (connection instanceof JarURLConnection) {
						implementationVersion = getImplementationVersion(((JarURLConnection) connection).getJarFile());
					} else {
						// Any other location is treated as a directory on disk; its
						// META-INF/MANIFEST.MF is read.
						File codePath = new File(codeSourceLocation.toURI());
						implementationVersion = getImplementationVersion(codePath);
					}
				} catch (Exception ex) {
					// Any failure here, including a missing manifest file or a location URL that
					// cannot become a URI, leaves the version empty instead of stopping startup.
					implementationVersion = "";
				}
			}
		}
		// Adds a "v" prefix only when a version was found, so a missing version prints nothing
		// after the label.
		implementationVersion = (implementationVersion != null && !implementationVersion.isEmpty())
				? ("v" + implementationVersion) : "";

		StringBuilder padding = new StringBuilder();
		// Adds spaces until the line reaches STRAP_LINE_SIZE; for example, "v1.2.3" (6 characters)
		// with the 21-character label gives 38 - 27 = 11 spaces. If label and version exceed 38
		// characters, no padding is added.
		while (padding.length() < STRAP_LINE_SIZE - (implementationVersion.length() + BIDM_BOOT.length())) {
			padding.append(" ");
		}

		// The banner goes to the logger at info level; the out stream passed in is not written.
		// AnsiOutput adds colour codes only when ANSI output is enabled.
		log.info(SystemPropHelper.CR
				+ AnsiOutput.toString(AnsiColor.BLUE, AnsiStyle.BOLD, banner.toString()) + SystemPropHelper.CR
				+ AnsiOutput.toString(AnsiColor.BLUE, BIDM_BOOT, AnsiColor.BRIGHT_GREEN, padding.toString(),
						AnsiStyle.FAINT, implementationVersion)
				+ SystemPropHelper.CR);
	}

	private static String getImplementationVersion(JarFile jarFile) throws IOException {
		// If the jar has no manifest, getManifest returns null, and the resulting exception is
		// caught in printBanner.
		return jarFile.getManifest().getMainAttributes().getValue(Attributes.Name.IMPLEMENTATION_VERSION);
	}

	private static String getImplementationVersion(File file) throws IOException {
		// Builds the manifest path with the platform file separator under the given directory; a
		// missing file throws here, and printBanner catches it.
		try (FileInputStream in = new FileInputStream(file.getAbsolutePath() + SystemPropHelper.FILE_SEPARATOR
				+ "META-INF" + SystemPropHelper.FILE_SEPARATOR + "MANIFEST.MF")) {
			Manifest manifest = new Manifest(in);
			return manifest.getMainAttributes().getValue(Attributes.Name.IMPLEMENTATION_VERSION);
		}
	}

}
