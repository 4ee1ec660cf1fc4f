/*
 * Stand-in for the workflow (BPEL) engine that hosts the framework. It interprets no BPEL: it only
 * holds what the framework registers and lets its repository, monitor and shutdown code run.
 */
package com.welrilia.idm.flowpackage.expression;

import org.jaxen.XPathFunctionContext;

/**
 * Base of the custom XPath functions that a deployment adds to the engine's expressions.
 */
public abstract class ExtendedFunction {

	/**
	 * Registers this extension's functions in the given jaxen function context.
	 */
	public abstract void registerFunctions(XPathFunctionContext functionContext);
}
