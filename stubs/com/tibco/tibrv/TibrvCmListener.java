/*
 * Stand-in for TIBCO Rendezvous (tibrvj), which is proprietary and not served by any registry.
 * The project uses this type only to hold references; it opens no transport.
 */
package com.tibco.tibrv;

/**
 * Stand-in for the Rendezvous type of a certified-delivery listener; it has no members.
 */
public class TibrvCmListener {

}
