/*
 * Holds one notification as a JAXB bean: a time string, the producer's endpoint reference and a
 * required message. ObjectFactory.createCurrentMessage wraps an instance as the CurrentMessage
 * element.
 */
package org.brabelia.schemas.ntf._2011._04.extensions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

/**
 * Binding reads and writes the fields directly, and the empty propOrder leaves the order of child
 * elements unspecified.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CM", propOrder = {

})

public class CM {

	@XmlElement(name = "NotifyTime")
	protected String notifyTime;

	// Only this element takes the WS-Notification base namespace; the other fields use the package
	// default.
	@XmlElement(name = "ProducerReference", namespace = "http://docs.oasis-open.org/wsn/b-2")
	protected W3CEndpointReference producerReference;

	@XmlElement(name = "Message", required = true)
	protected MSG message;

	public String getNotifyTime() {
		return notifyTime;
	}

	public void setNotifyTime(String value) {
		this.notifyTime = value;
	}

	public W3CEndpointReference getProducerReference() {
		return this.producerReference;
	}

	public void setProducerReference(W3CEndpointReference value) {
		this.producerReference = value;
	}

	public MSG getMessage() {
		return message;
	}

	public void setMessage(MSG value) {
		this.message = value;
	}

}
