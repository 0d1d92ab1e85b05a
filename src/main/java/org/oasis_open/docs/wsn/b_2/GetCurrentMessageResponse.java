package org.oasis_open.docs.wsn.b_2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.brabelia.schemas.ntf._2011._04.extensions.CM;

/**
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
 *         &lt;element ref="{http://schemas.brabelia.org/ntf/2011/04/extensions}CurrentMessage" minOccurs="0"/>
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
@XmlType(name = "", propOrder = { "currentMessage", "any" })
@XmlRootElement(name = "GetCurrentMessageResponse")
public class GetCurrentMessageResponse {

	// Qualified with the extensions namespace. It is optional (minOccurs 0), so after
	// unmarshalling this field is null when the element was absent.
	@XmlElement(name = "CurrentMessage", namespace = "http://schemas.brabelia.org/ntf/2011/04/extensions")
	protected CM currentMessage;
	// Lax wildcard: recognised elements become bound objects, and the rest stay as DOM Elements.
	@XmlAnyElement(lax = true)
	protected List<Object> any;

	public CM getCurrentMessage() {
		return currentMessage;
	}

	public void setCurrentMessage(CM value) {
		this.currentMessage = value;
	}

	public List<Object> getAny() {
		// Lazily created, so getAny never returns null. The returned list is live and is the only
		// way to add extra content.
		if (any == null) {
			any = new ArrayList<Object>();
		}
		return this.any;
	}

}
