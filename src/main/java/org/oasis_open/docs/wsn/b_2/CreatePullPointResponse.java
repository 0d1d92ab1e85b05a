package org.oasis_open.docs.wsn.b_2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

/**
 * <p>
 * Java class for anonymous complex type: the address of the new pull point, where
 * its messages are read and which is destroyed.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "pullPoint" })
@XmlRootElement(name = "CreatePullPointResponse")
public class CreatePullPointResponse {

	@XmlElement(name = "PullPoint", required = true)
	protected W3CEndpointReference pullPoint;

	public W3CEndpointReference getPullPoint() {
		return pullPoint;
	}

	public void setPullPoint(W3CEndpointReference value) {
		this.pullPoint = value;
	}

}
