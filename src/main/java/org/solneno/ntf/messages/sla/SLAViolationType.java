package org.solneno.ntf.messages.sla;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SLAViolationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SLAViolationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="JobID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Resource" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SLAViolationType", propOrder = {
    "jobID",
    "resource"
})
public class SLAViolationType
    implements Serializable
{

    // Top-level type for the global SLAViolation element, distinct from
    // SLAPerformanceType.SLAViolation. Changing serialVersionUID breaks deserialization of earlier
    // instances.
    private final static long serialVersionUID = 1L;
    // Both elements are required by the schema, yet the fields accept null. JAXB leaves them null
    // when absent unless a schema is set for validation.
    @XmlElement(name = "JobID", required = true)
    protected String jobID;
    @XmlElement(name = "Resource", required = true)
    protected String resource;

    /**
     * Gets the value of the jobID property.
     * 
     */
    public String getJobID() {
        return jobID;
    }

    /**
     * Sets the value of the jobID property.
     * 
     */
    public void setJobID(String value) {
        this.jobID = value;
    }

    /**
     * Gets the value of the resource property.
     * 
     */
    public String getResource() {
        return resource;
    }

    /**
     * Sets the value of the resource property.
     * 
     */
    public void setResource(String value) {
        this.resource = value;
    }

    /**
     * Returns true if the jobID has been set.
     * 
     */
    public boolean isSetJobID() {
        // This is a null check only. An empty JobID counts as set.
        return (this.jobID!= null);
    }

    /** Returns true if the resource has been set.
     * 
     */
    public boolean isSetResource() {
        return (this.resource!= null);
    }

}
