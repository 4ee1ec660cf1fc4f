/*
 * Contract for anything that reports application information as a JDOM document.
 */
package com.welrilia.idm.framework.management.appinfo;

import org.jdom.Document;

public interface AppInfoProvider
{
	public Document getApplicationInfo();
}
