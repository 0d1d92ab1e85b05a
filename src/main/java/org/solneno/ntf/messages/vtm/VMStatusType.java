package org.solneno.ntf.messages.vtm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VMStatusType", propOrder = {
"vmid",
"vmState"
})

public class VMStatusType implements Serializable {


	private static final long serialVersionUID = 1L;

	@XmlElement(required = true)
	protected String vmid;
	
	// The XML name "vm-state" differs from the field vmState. propOrder uses field names, so both
	// must change together.
	@XmlElement(name = "vm-state", required = true)
	protected String vmState;

	public String getVmid() {
		return this.vmid;
	}

	public void setVmid(String value) {
		this.vmid = value;
	}

	// An empty string still counts as set; only null does not.
	public boolean isSetVmid() {
		return (this.vmid != null);
	}

	/**
	 * Gets the value of the vmState property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getVmState() {
		return vmState;
	}

	/**
	 * Sets the value of the vmState property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setVmState(String value) {
		this.vmState = value;
	}

	public boolean isSetVmState() {
		return (this.vmState != null);
	}

}
