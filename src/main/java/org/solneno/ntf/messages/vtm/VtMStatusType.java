/*
 * Holds a VtM identifier and its state as two required string elements, which
 * ObjectFactory.createVtmStatus wraps as the vtm-status element.
 */
package org.solneno.ntf.messages.vtm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields bind directly and are written in the order vtmid, then vtm-state.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VtMStatusType", propOrder = {
"vtmid",
"vtmState"
})
public class VtMStatusType implements Serializable {


	private static final long serialVersionUID = 1L;

	@XmlElement(required = true)
	protected String vtmid;
	@XmlElement(name = "vtm-state", required = true)
	protected String vtmState;

	public String getVtmid() {
		return this.vtmid;
	}

	public void setVtmid(String value) {
		this.vtmid = value;
	}

	// Returns false while the field is null, as before any setter call or after setting null.
	public boolean isSetVtmid() {
		return (this.vtmid != null);
	}

	public String getVtmState() {
		return vtmState;
	}

	public void setVtmState(String value) {
		this.vtmState = value;
	}

	public boolean isSetVtmState() {
		return (this.vtmState != null);
	}

}
