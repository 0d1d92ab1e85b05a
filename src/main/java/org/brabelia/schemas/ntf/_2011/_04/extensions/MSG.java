package org.brabelia.schemas.ntf._2011._04.extensions;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Content of the current message: a single element of any namespace, kept as a DOM Element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MSG", propOrder = { "any" })
public class MSG {

	@XmlAnyElement
	protected Object any;

	public Object getAny() {
		return any;
	}

	public void setAny(Object value) {
		this.any = value;
	}

}
