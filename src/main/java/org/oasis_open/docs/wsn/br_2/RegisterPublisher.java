/*
 * JAXB binding of the RegisterPublisher request element. It is filled only through its two setters
 * and marshalled with PublisherReference before InitialTerminationTime, as propOrder fixes.
 * Neither element is required, so a field left null is simply left out of the message.
 */
package org.oasis_open.docs.wsn.br_2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

/**
 * <p>
 * Java class for anonymous complex type: registers a publisher, with its optional address and
 * the time its registration ends.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "publisherReference", "initialTerminationTime" })
@XmlRootElement(name = "RegisterPublisher")
public class RegisterPublisher {

	// Address of the publisher registering itself; optional, so null leaves the element out.
	@XmlElement(name = "PublisherReference")
	protected W3CEndpointReference publisherReference;
	// Marked as an xsd:dateTime in the schema, so the calendar is written as a dateTime value.
	@XmlElement(name = "InitialTerminationTime")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar initialTerminationTime;

	public void setPublisherReference(W3CEndpointReference value) {
		this.publisherReference = value;
	}

	public void setInitialTerminationTime(XMLGregorianCalendar value) {
		this.initialTerminationTime = value;
	}

}
