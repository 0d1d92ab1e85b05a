/*
 * JAXB binding of the broker's answer to RegisterPublisher. It holds one required endpoint
 * reference for the new registration, set when the reply is unmarshalled and read back through the
 * getter.
 */
package org.oasis_open.docs.wsn.br_2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

/**
 * <p>
 * Java class for anonymous complex type: the reference of the new registration; its second
 * child holds the RegisterPublisherID.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "publisherRegistrationReference" })
@XmlRootElement(name = "RegisterPublisherResponse")
public class RegisterPublisherResponse {

	// The endpoint reference keeps the address and reference parameters exactly as the broker sent
	// them, and the registration id is taken from these parameters.
	@XmlElement(name = "PublisherRegistrationReference", required = true)
	protected W3CEndpointReference publisherRegistrationReference;

	public W3CEndpointReference getPublisherRegistrationReference() {
		return publisherRegistrationReference;
	}

	public void setPublisherRegistrationReference(W3CEndpointReference value) {
		this.publisherRegistrationReference = value;
	}

}
