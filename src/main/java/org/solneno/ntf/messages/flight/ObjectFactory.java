package org.solneno.ntf.messages.flight;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the org.solneno.ntf.messages.flight package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Must stay equal to the namespace and name in the XmlElementDecl on createFlightDelayed,
     * because this QName is what marshalling writes as the root name.
     */
    private final static QName _FlightDelayed_QNAME = new QName("flight:notification-message:1.0", "FlightDelayed");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.solneno.ntf.messages.flight
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FlightDelayedType }
     * 
     */
    public FlightDelayedType createFlightDelayedType() {
        return new FlightDelayedType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FlightDelayedType }{@code >}
     */
    @XmlElementDecl(namespace = "flight:notification-message:1.0", name = "FlightDelayed")
    public JAXBElement<FlightDelayedType> createFlightDelayed(FlightDelayedType value) {
        // FlightDelayedType has no XmlRootElement, so a bare instance cannot be marshalled.
        // Wrapping it here gives it the FlightDelayed root element, and the null scope marks a
        // global element.
        return new JAXBElement<FlightDelayedType>(_FlightDelayed_QNAME, FlightDelayedType.class, null, value);
    }

}
