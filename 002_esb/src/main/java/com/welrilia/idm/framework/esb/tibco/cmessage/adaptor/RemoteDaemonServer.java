/*
 * Holds a remote daemon's IP address and its TCP and HTTP ports. All three are strings and stay
 * null until set.
 */
package com.welrilia.idm.framework.esb.tibco.cmessage.adaptor;

class  RemoteDaemonServer {

	private String ip = null;
	/**
	 * Ports are kept as strings, so they are not checked for range or even for being numeric.
	 */
	private String tcpPort = null;
	private String httpPort = null;

	/* getter section */

	public String getIp(){
		return ip;
	}
	public String getTcpPort(){
		return tcpPort;
	}
	public String getHttpPort(){
		return httpPort;
	}

	/* setter section */

	public void setIp(String ip){
		this.ip = ip;
	}
	public void setTcpPort(String tcpPort){
		this.tcpPort = tcpPort;
	}
	public void setHttpPort(String httpPort){
		this.httpPort = httpPort;
	}

}
