package org.brabelia.schemas.ntf._2011._04.extensions;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * These names must use the namespace from package-info, or unmarshalling will not recognize
	 * the elements.
	 */
	private final static QName _PullPointID_QNAME = new QName("http://schemas.brabelia.org/ntf/2011/04/extensions", "PullPointID");
	private final static QName _SubscriptionID_QNAME = new QName("http://schemas.brabelia.org/ntf/2011/04/extensions","SubscriptionID");
	private final static QName _RegisterPublisherID_QNAME = new QName("http://schemas.brabelia.org/ntf/2011/04/extensions","RegisterPublisherID");
	private final static QName _CurrentMessage_QNAME = new QName("http://schemas.brabelia.org/ntf/2011/04/extensions","CurrentMessage");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.brabelia.schemas.ntf._2011._04.extensions
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link CM }
	 * 
	 */
	public CM createCM() {
		// CM has no @XmlRootElement, so it is marshalled as a root only through
		// createCurrentMessage.
		return new CM();
	}

	/**
	 * Create an instance of {@link MSG }
	 * 
	 */
	public MSG createMSG() {
		return new MSG();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.brabelia.org/ntf/2011/04/extensions", name = "PullPointID")
	public JAXBElement<String> createPullPointID(String value) {
		// The ID elements all wrap a bare String. The element name is the only thing in the XML
		// that tells a PullPointID from a SubscriptionID or a RegisterPublisherID.
		return new JAXBElement<String>(_PullPointID_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.brabelia.org/ntf/2011/04/extensions", name = "SubscriptionID")
	public JAXBElement<String> createSubscriptionID(String value) {
		return new JAXBElement<String>(_SubscriptionID_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.brabelia.org/ntf/2011/04/extensions", name = "RegisterPublisherID")
	public JAXBElement<String> createRegisterPublisherID(String value) {
		// A null scope makes RegisterPublisherID a global element, which can be used as a document
		// root.
		return new JAXBElement<String>(_RegisterPublisherID_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CM }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.brabelia.org/ntf/2011/04/extensions", name = "CurrentMessage")
	public JAXBElement<CM> createCurrentMessage(CM value) {
		// CurrentMessage is the global element that carries CM as its content type.
		return new JAXBElement<CM>(_CurrentMessage_QNAME, CM.class, null, value);
	}

}
