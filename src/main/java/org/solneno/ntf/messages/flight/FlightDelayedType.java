package org.solneno.ntf.messages.flight;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for FlightDelayedType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FlightDelayedType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="FlightID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="EstimatedArrivalTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FlightDelayedType", propOrder = {
    "flightID",
    "estimatedArrivalTime"
})
public class FlightDelayedType
    implements Serializable
{

    // Changing this value makes instances serialized earlier fail to deserialize with an
    // InvalidClassException.
    private final static long serialVersionUID = 1L;
    // With FIELD access JAXB binds these fields directly, and propOrder lists them by field name,
    // so renaming a field means updating propOrder too.
    @XmlElement(name = "FlightID", required = true)
    protected String flightID;
    // Written in xs:dateTime lexical form. A calendar with no timezone set is written without an
    // offset.
    @XmlElement(name = "EstimatedArrivalTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar estimatedArrivalTime;

    /**
     * Gets the value of the flightID property.
     * 
     */
    public String getFlightID() {
        return flightID;
    }

    /**
     * Sets the value of the flightID property.
     * 
     */
    public void setFlightID(String value) {
        this.flightID = value;
    }

    /**
     * Gets the value of the estimatedArrivalTime property.
     * 
     */
    public XMLGregorianCalendar getEstimatedArrivalTime() {
        return estimatedArrivalTime;
    }

    /**
     * Sets the value of the estimatedArrivalTime property.
     * 
     */
    public void setEstimatedArrivalTime(XMLGregorianCalendar value) {
        this.estimatedArrivalTime = value;
    }

    /**
     * Returns true if the flightID has been set.
     * 
     */
    public boolean isSetFlightID() {
        // required only marks the schema. Unmarshalling without schema validation leaves a missing
        // FlightID null, which makes this false.
        return (this.flightID!= null);
    }

    /** Returns true if the estimatedArrivalTime has been set.
     * 
     */
    public boolean isSetEstimatedArrivalTime() {
        return (this.estimatedArrivalTime!= null);
    }

}
