package org.solneno.ntf.messages.vtm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JobStatusType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="JobStatusType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="jobid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="job-state" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobStatusType", propOrder = {
"jobid",
"jobState"
})
public class JobStatusType implements Serializable {


	// The fixed serialVersionUID stays valid after field changes, so serialized forms with
	// different fields still deserialize without error.
	private static final long serialVersionUID = 1L;
	@XmlElement(required = true)
	protected String jobid;
	// The XML name "job-state" differs from the field name. propOrder lists the Java field name,
	// so a rename must change both places.
	@XmlElement(name = "job-state", required = true)
	protected String jobState;

	public String getJobid() {
		return this.jobid;
	}

	public void setJobid(String value) {
		this.jobid = value;
	}

	// Any non-null value counts as set, including an empty string. The same holds for
	// isSetJobState.
	public boolean isSetJobid() {
		return (this.jobid != null);
	}

	/**
	 * Gets the value of the jobState property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getJobState() {
		return jobState;
	}

	/**
	 * Sets the value of the jobState property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setJobState(String value) {
		this.jobState = value;
	}

	public boolean isSetJobState() {
		return (this.jobState != null);
	}

}
