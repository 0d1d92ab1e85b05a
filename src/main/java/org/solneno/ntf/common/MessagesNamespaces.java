package org.solneno.ntf.common;

/**
 * Interface for holding known messages namespaces.
 */
public interface MessagesNamespaces {
	
	/** Notification messages space in JS. */
	public static final String JS_MESSAGE_NAMESPACE = "urn:fedstage:fedcomputing:notification-message:2.0";
	
	/** Notification messages space in SLA. */
	public static final String SLA_MESSAGE_NAMESPACE = "sla:notification-message:1.0";

	/** Notification messages space in Flight. */
	public static final String FLIGHT_MESSAGE_NAMESPACE = "flight:notification-message:1.0";
    
	/** Notification messages space in VTM. */
    public static final String VTM_MESSAGE_NAMESPACE = "urn:bsc:vtm:notification-message:1.0";
}
