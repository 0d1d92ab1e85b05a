package org.solneno.ntf.messages.sensor;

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
 * &lt;complexType name="JobStatusType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="jobid" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="jobState" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobStatusType", propOrder = {
    "jobid",
    "jobState"
})
public class JobStatusType
    implements Serializable
{

    // Changing this value breaks deserialization of instances serialized before the change.
    private final static long serialVersionUID = 1L;
    // Element names default to the field names here. Renaming jobid or jobState renames the XML
    // elements unless a name is added, and propOrder must follow.
    @XmlElement(required = true)
    protected String jobid;
    @XmlElement(required = true)
    protected String jobState;

    /**
     * Gets the value of the jobid property.
     * 
     */
    public String getJobid() {
        return jobid;
    }

    /**
     * Sets the value of the jobid property.
     * 
     */
    public void setJobid(String value) {
        this.jobid = value;
    }

    /**
     * Gets the value of the jobState property.
     * 
     */
    public String getJobState() {
        return jobState;
    }

    /**
     * Sets the value of the jobState property.
     * 
     */
    public void setJobState(String value) {
        this.jobState = value;
    }

    /**
     * Returns true if the jobid has been set.
     * 
     */
    public boolean isSetJobid() {
        // A missing element unmarshals to null, so this is false both for a field never set and
        // for an absent jobid element.
        return (this.jobid!= null);
    }

    /** Returns true if the jobState has been set.
     * 
     */
    public boolean isSetJobState() {
        return (this.jobState!= null);
    }

}
