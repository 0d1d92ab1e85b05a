package org.oasis_open.docs.wsn.b_2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Specify parameters required to Cancel (Unsubscribe) a resource
 * 
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schemas.brabelia.org/ntf/2011/04/extensions}SubscriptionID"/>
 *         &lt;any/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "subscriptionID", "any" })
@XmlRootElement(name = "Unsubscribe")
public class Unsubscribe {

	// Qualified with the extensions namespace. It is required in the schema, but a null value is
	// only omitted on marshal, not rejected.
	@XmlElement(name = "SubscriptionID", namespace = "http://schemas.brabelia.org/ntf/2011/04/extensions", required = true)
	protected String subscriptionID;
	// Lax wildcard: known elements become bound objects, and unknown ones stay as DOM Elements.
	@XmlAnyElement(lax = true)
	protected List<Object> any;

	public String getSubscriptionID() {
		return subscriptionID;
	}

	public void setSubscriptionID(String value) {
		this.subscriptionID = value;
	}

	public List<Object> getAny() {
		// Lazily created, so this never returns null. Add extension elements to the returned list.
		if (any == null) {
			any = new ArrayList<Object>();
		}
		return this.any;
	}

}
