/*
 * Plain holder for per-process settings: facility, environment, node, device, command, daemon,
 * network and service strings, plus an int process type. It does no validation, so strings stay
 * null and protype stays 0 until set, and the setters accept any value, including null.
 */
package com.welrilia.idm.framework.esb.tibco.cmessage.adaptor;

class Environment {

	    private String facility;
		/**
		 * This field has the same name as its class; inside the class, the name used in an
		 * expression refers to the field.
		 */
		private String Environment;
		private String node;
		private String device;
		private String command;
		private String daemon;
		/**
		 * This is an int and not an enum, so any value is accepted; the process kinds in
		 * CMessageConst are one possible source.
		 */
		private int protype;

		private String network;
		private String service;
		/* getter section */

		public String getFacility(){
			return facility;
		}
		public String getEnvironment(){
			return Environment;
		}
		public String getNode(){
			return node;
		}
		public String getDevice(){
			return device;
		}
		public String getCommand(){
			return command;
		}
		public String getDaemon(){
			return daemon;
		}
		public int getProtype(){
			return protype;
		}

		/* setter section */

		public void setFacility(String facility){
			this.facility = facility;
		}
		/**
		 * The parameter shadows the field, so this.Environment is what makes the assignment reach
		 * the field.
		 */
		public void setEnvironment(String Environment){
			this.Environment = Environment;
		}
		public void setNode(String node){
			this.node = node;
		}
		public void setDevice(String device){
			this.device = device;
		}
		public void setCommand(String command){
			this.command = command;
		}
		public void setDaemon(String daemon){
			this.daemon = daemon;
		}
		public void setProtype(int protype){
			this.protype = protype;
		}
		public String getNetwork() {
			return network;
		}
		public void setNetwork(String network) {
			this.network = network;
		}
		public String getService() {
			return service;
		}
		public void setService(String service) {
			this.service = service;
		}

	}
