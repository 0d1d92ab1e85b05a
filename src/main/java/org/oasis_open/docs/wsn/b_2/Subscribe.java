package org.oasis_open.docs.wsn.b_2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

/**
 * <p>
 * Java class for anonymous complex type: the consumer to notify, the filter its notifications
 * must pass and, optionally, when the subscription ends.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "consumerReference", "filter", "initialTerminationTime" })
@XmlRootElement(name = "Subscribe")
public class Subscribe {

	@XmlElement(name = "ConsumerReference", required = true)
	protected W3CEndpointReference consumerReference;
	@XmlElement(name = "Filter")
	protected FilterType filter;
	// Nillable and optional, so it is an element reference built by
	// ObjectFactory.createSubscribeInitialTerminationTime.
	@XmlElementRef(name = "InitialTerminationTime", namespace = "http://docs.oasis-open.org/wsn/b-2", type = JAXBElement.class, required = false)
	protected JAXBElement<String> initialTerminationTime;

	public W3CEndpointReference getConsumerReference() {
		return consumerReference;
	}

	public void setConsumerReference(W3CEndpointReference value) {
		this.consumerReference = value;
	}

	public FilterType getFilter() {
		return filter;
	}

	public void setFilter(FilterType value) {
		this.filter = value;
	}

	public JAXBElement<String> getInitialTerminationTime() {
		return initialTerminationTime;
	}

	public void setInitialTerminationTime(JAXBElement<String> value) {
		this.initialTerminationTime = value;
	}

}
