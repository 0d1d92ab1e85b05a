package org.solneno.comp.notification;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element class in the org.solneno.comp.notification package.
 */
@XmlRegistry
public class ObjectFactory {

	private static final QName _ActivityState_QNAME = new QName(
			"http://schemas.brabelia.org/comp/2011/04/notification/message",
			"ActivityState");

	public ObjectFactory() {
	}

	public ActivityStateType createActivityStateType() {
		return new ActivityStateType();
	}

	@XmlElementDecl(namespace = "http://schemas.brabelia.org/comp/2011/04/notification/message", name = "ActivityState")
	public JAXBElement<ActivityStateType> createActivityState(
			ActivityStateType value) {
		return new JAXBElement<ActivityStateType>(_ActivityState_QNAME,
				ActivityStateType.class, null, value);
	}

}
