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
 * Parameters required to renew a resource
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
 *         &lt;element name="TerminationTime" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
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
@XmlType(name = "", propOrder = { "subscriptionID", "terminationTime", "any" })
@XmlRootElement(name = "Renew")
public class Renew {

	// Required in the schema, but a null ID is not rejected here; it is just omitted when
	// marshalled.
	@XmlElement(name = "SubscriptionID", namespace = "http://schemas.brabelia.org/ntf/2011/04/extensions", required = true)
	protected String subscriptionID;
	// Nillable: a null terminationTime is written as an element with xsi:nil="true" instead of
	// being left out, so the required element is still present.
	@XmlElement(name = "TerminationTime", required = true, nillable = true)
	protected String terminationTime;
	@XmlAnyElement(lax = true)
	protected List<Object> any;

	public String getSubscriptionID() {
		return subscriptionID;
	}

	public void setSubscriptionID(String value) {
		this.subscriptionID = value;
	}

	/**
	 * Indicates when to terminate subscription.
	 * 
	 * @return terminationTime
	 */
	public String getTerminationTime() {
		// Held as a plain string; no date parsing or validation is done here.
		return terminationTime;
	}

	public void setTerminationTime(String value) {
		this.terminationTime = value;
	}

	public List<Object> getAny() {
		// Lazily created, so getAny never returns null. Changes to the returned list go straight
		// into this object.
		if (any == null) {
			any = new ArrayList<Object>();
		}
		return this.any;
	}


}
