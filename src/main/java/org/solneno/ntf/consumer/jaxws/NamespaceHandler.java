package org.solneno.ntf.consumer.jaxws;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.ws.handler.LogicalHandler;
import javax.xml.ws.handler.LogicalMessageContext;
import javax.xml.ws.handler.MessageContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Namespace Handler - is responsible for declaring namespaces of filter extension and identifier elements in outgoing messages and for extracting TopicNamespace from incoming ones.
 */
public class NamespaceHandler implements LogicalHandler<LogicalMessageContext> {
	
	/**
	 * Key value for storing topic's namespace in message context.
	 */
	public static final String TNS_NAMESPACE_MSG_CTX_PROPERTY = "pl.psnc.ntf.tns.namespace";
	
	/**
	 * Name of extension XML element.
	 */
	public static final String FILTER_EXTENSION_EL_NAME = "FilterExtension";
	
	/**
	 * Name of topic expression XML element.
	 */
	public static final String TOPIC_EXPRESSION_EL_NAME = "TopicExpression";
	
	public static final String SUBSRIPTION_ID_EL_NAME = "SubscriptionID";
	
	public static final String REGISTRATION_ID_EL_NAME = "RegisterPublisherID";

	@Override
	public boolean handleFault(LogicalMessageContext context) {
		// Returning false stops further handlers from processing the fault.
		return false;
	}

	/**
	 * Creates the namespace prefix string.
	 * 
	 * @param e
	 *            element for which the prefix should be created
	 * @return string presenting the namespace prefix in the form of <em>xmlns:[namespace_prefix]</em>
	 * @return root xmlns when there is no namespace prefix
	 */
	protected String createPrefix(Element e) {
		// An unprefixed element gets a default namespace declaration "xmlns"; prefix "ns1" gives
		// "xmlns:ns1".
		if (e.getPrefix() == null)
			return "xmlns";
		return "xmlns:" + e.getPrefix();
	}

	/**
	 * Traverses given XML document's object model. When an element with a
	 * {@link #FILTER_EXTENSION_EL_NAME}, {@link #REGISTRATION_ID_EL_NAME} or
	 * {@link #SUBSRIPTION_ID_EL_NAME} local name is encountered, declares its
	 * namespace on that element.
	 * 
	 * @param n
	 *            an element to traverse
	 * @param tnsNamespaceURI
	 *            TopicNamespace URI
	 */
	protected void traverseDOM(Node n, String tnsNamespaceURI ) {
		if (n instanceof Element) {
			Element e = (Element) n;
			
			// Each matching element declares its own namespace on itself, so its prefix resolves
			// without relying on declarations from its ancestors.
			if (FILTER_EXTENSION_EL_NAME.equals(e.getLocalName())) {
				e.setAttributeNS("http://www.w3.org/2000/xmlns/", this.createPrefix(e), e.getNamespaceURI());
			}
			if (REGISTRATION_ID_EL_NAME.equals(e.getLocalName())) {
				e.setAttributeNS("http://www.w3.org/2000/xmlns/", this.createPrefix(e), e.getNamespaceURI());
			}
			if (SUBSRIPTION_ID_EL_NAME.equals(e.getLocalName())) {
				e.setAttributeNS("http://www.w3.org/2000/xmlns/", this.createPrefix(e), e.getNamespaceURI());
			}
		}

		for (int i = 0; i < n.getChildNodes().getLength(); i++) {
			this.traverseDOM(n.getChildNodes().item(i), tnsNamespaceURI);
		}
	}
	
	/**
	 * Returns TopicNamespace uri when the Topic element is present.
	 * @param n subtree
	 * @return TopicNamespace namespace uri
	 */
	protected String lookupTnsNS(Node n) {
		
		String s = n.getLocalName();
		// Topic text such as "tns:JobState" is split at colons, and the prefix "tns" is resolved
		// against declarations in scope at the Topic node. Text without a colon is used whole as
		// the prefix. An undeclared prefix lets the search go on into the children.
		if (s != null && s.compareTo("Topic") == 0) {
			// We have Topic element
			String[] str = n.getTextContent().split(":");
			if (str[0] != null && n.lookupNamespaceURI(str[0]) != null) {
				return n.lookupNamespaceURI(str[0]);
			}		
		}
		//Otherwise iterate over subelements
		
		for (int i = 0; i < n.getChildNodes().getLength(); i++) {
			// The search is depth-first and the first resolved namespace wins; null means no Topic
			// prefix resolved anywhere.
			String res = this.lookupTnsNS(n.getChildNodes().item(i));
			if(res != null){
				return res;
			}
		}
		return null;
	}

	@Override
	public boolean handleMessage(LogicalMessageContext lmc) {
		try {
			// The runtime hands the payload as any kind of Source, so it is copied into a DOM first.
			// An empty body, such as the reply to Unsubscribe, has none.
			Source payload = lmc.getMessage().getPayload();
			if (payload == null)
				return true;
			DOMResult dom = new DOMResult();
			TransformerFactory.newInstance().newTransformer().transform(payload, dom);
			DOMSource src = new DOMSource(dom.getNode());
			Node n = src.getNode();
			Boolean outboundProperty = (Boolean) lmc.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);

			if (!outboundProperty) { // incoming message
				String tnsNamespace = this.lookupTnsNS(n);
				lmc.put(TNS_NAMESPACE_MSG_CTX_PROPERTY, tnsNamespace);
				// APPLICATION scope makes the value visible to the endpoint through
				// WebServiceContext; the default handler scope would hide it.
				lmc.setScope(TNS_NAMESPACE_MSG_CTX_PROPERTY, MessageContext.Scope.APPLICATION);
				
			}else{ // outgoing message

				String tnsNamespaceURI = (String) lmc.get(TNS_NAMESPACE_MSG_CTX_PROPERTY);
				this.traverseDOM(n, tnsNamespaceURI);
				// The DOM was modified in place and is written back as the payload.
				lmc.getMessage().setPayload(src);
			}
		} catch (Exception ex) {
			// Exceptions are only printed, and the message still continues down the chain because
			// true is returned below.
			ex.printStackTrace();
		}

		return true;
	}

	@Override
	public void close(MessageContext messageContext) {

	}

}
