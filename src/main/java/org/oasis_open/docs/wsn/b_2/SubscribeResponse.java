package org.oasis_open.docs.wsn.b_2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

/**
 * <p>
 * Java class for anonymous complex type: the reference of the new subscription, whose
 * reference parameters hold its SubscriptionID.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "subscriptionReference" })
@XmlRootElement(name = "SubscribeResponse")
public class SubscribeResponse {

	@XmlElement(name = "SubscriptionReference", required = true)
	protected W3CEndpointReference subscriptionReference;

	public W3CEndpointReference getSubscriptionReference() {
		return subscriptionReference;
	}

	public void setSubscriptionReference(W3CEndpointReference value) {
		this.subscriptionReference = value;
	}

}
