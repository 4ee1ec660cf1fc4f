/*
 * Contract for components that can be stopped within a timeout and report a name.
 */
package com.welrilia.idm.framework.shutdown;

public abstract interface Shutdownable
{
  public abstract void shutdown(int timeout);

  public abstract String getName();
}
