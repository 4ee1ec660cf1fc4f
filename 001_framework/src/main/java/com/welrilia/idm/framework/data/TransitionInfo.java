/*
 * Declares an empty marker interface, so implementing types gain a shared type but no methods.
 */
package com.welrilia.idm.framework.data;

public interface TransitionInfo {
}
