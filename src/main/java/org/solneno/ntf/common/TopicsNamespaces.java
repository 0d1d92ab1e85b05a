package org.solneno.ntf.common;

/**
 * Interface for holding known topics namespaces.
 */
public interface TopicsNamespaces {
	/** Notification topic namespace for JS. */
	public static final String JS_TOPIC_NAMESPACE = "http://schemas.brabelia.org/comp/2011/04/notification/topic";
	
	/** Notification topic namespace for SLA. */
	public static final String SLA_TOPIC_NAMESPACE = "sla:notification-topic:1.0";

	/** Notification topic namespace for Flight. */
	public static final String FLIGHT_TOPIC_NAMESPACE = "flight:notification-topic:1.0";

	/** Notification topic namespace in VTM. */
    public static final String VTM_TOPIC_NAMESPACE = "urn:bsc:vtm:notification-topic:1.0";
    
    /** Notification topic namespace for sensors. */
    public static final String SENSOR_TOPIC_NAMESPACE = "es:tid:sensor:notification-topic:1.0";
}
