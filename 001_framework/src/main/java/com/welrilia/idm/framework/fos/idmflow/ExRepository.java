/*
 * Contract for a component configured with a BPEL root path, a root BPEL name and a flag for inner
 * directories, with init, read, reload, removeAll and shutdown operations.
 */
package com.welrilia.idm.framework.fos.idmflow;

public interface ExRepository {

	public void setUseBpelsInInnerDirs(boolean useBpelsInInnerDirs);
	
	public void setBpelRootPath(String bpelRootPath);

	public void setRootBpelName(String rootBpelName);
	
	public void init() throws Exception;
	
	public void shutdown();
	
	//--- Service
	
	public void read() throws RuntimeException;
	
	public void reload() throws RuntimeException;

	public void removeAll();
}
