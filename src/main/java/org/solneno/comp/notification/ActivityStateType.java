package org.solneno.comp.notification;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ActivityStateType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ActivityStateType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ActivityId" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ExitStatus" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityStateType", propOrder = { "activityId", "status",
		"exitStatus" })
public class ActivityStateType	implements Serializable {

	// Set explicitly so serialized instances stay compatible as long as the fields are unchanged.
	private static final long serialVersionUID = 1L;
	// Mapped to xs:anyURI but stored as a String; the value is not checked to be a URI.
	@XmlElement(name = "ActivityId", required = true)
	@XmlSchemaType(name = "anyURI")
	protected String activityId;
	@XmlElement(name = "Status", required = true)
	protected String status;
	// Optional: null means there is no exit status, and the element is omitted. BigInteger matches
	// the unbounded xs:integer.
	@XmlElement(name = "ExitStatus")
	protected BigInteger exitStatus;

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String value) {
		this.activityId = value;
	}

	// The isSet methods only test for null, so an empty string still counts as set.
	public boolean isSetActivityId() {
		return (this.activityId != null);
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	public boolean isSetStatus() {
		return (this.status != null);
	}

	public BigInteger getExitStatus() {
		return exitStatus;
	}

	public void setExitStatus(BigInteger value) {
		this.exitStatus = value;
	}

	public boolean isSetExitStatus() {
		return (this.exitStatus != null);
	}

}
