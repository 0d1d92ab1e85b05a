package org.oasis_open.docs.wsn.b_2;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for QueryExpressionType complex type: an expression in the given dialect, such as an
 * XPath 1.0 message content filter, whose prefixes are declared through the other attributes.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryExpressionType", propOrder = { "value" })
public class QueryExpressionType {

	@XmlValue
	protected String value;
	@XmlAttribute(name = "Dialect", required = true)
	@XmlSchemaType(name = "anyURI")
	protected String dialect;
	// The QNames of these attributes carry their prefixes, which the marshaller declares on the
	// element.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setDialect(String value) {
		this.dialect = value;
	}

	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
