package org.oasis_open.docs.wsn.br_2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type: ends the publisher registration with the given id.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "registerPublisherID" })
@XmlRootElement(name = "DestroyRegistration")
public class DestroyRegistration {

	// Qualified with the extensions namespace, like the SubscriptionID of Unsubscribe.
	@XmlElement(name = "RegisterPublisherID", namespace = "http://schemas.brabelia.org/ntf/2011/04/extensions", required = true)
	protected String registerPublisherID;

	public String getRegisterPublisherID() {
		return registerPublisherID;
	}

	public void setRegisterPublisherID(String value) {
		this.registerPublisherID = value;
	}

}
