package org.solneno.ntf.client;

import java.io.StringReader;
import java.net.MalformedURLException;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.soap.AddressingFeature;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.oasis_open.docs.wsn.b_2.FilterType;
import org.oasis_open.docs.wsn.b_2.ObjectFactory;
import org.oasis_open.docs.wsn.b_2.QueryExpressionType;
import org.oasis_open.docs.wsn.b_2.Renew;
import org.oasis_open.docs.wsn.b_2.Subscribe;
import org.oasis_open.docs.wsn.b_2.SubscribeResponse;
import org.oasis_open.docs.wsn.b_2.TopicExpressionType;
import org.oasis_open.docs.wsn.b_2.Unsubscribe;
import org.solneno.ntf.common.MessageContent;
import org.solneno.ntf.common.TopicExpression;
import org.solneno.ntf.common.XMLHelper;
import org.brabelia.schemas.ntf._2011._04.InvalidFilterFault;
import org.brabelia.schemas.ntf._2011._04.InvalidMessageContentExpressionFault;
import org.brabelia.schemas.ntf._2011._04.InvalidProducerPropertiesExpressionFault;
import org.brabelia.schemas.ntf._2011._04.InvalidTopicExpressionFault;
import org.brabelia.schemas.ntf._2011._04.NotificationProducer;
import org.brabelia.schemas.ntf._2011._04.NotifyMessageNotSupportedFault;
import org.brabelia.schemas.ntf._2011._04.QCGNotification;
import org.brabelia.schemas.ntf._2011._04.ResourceUnknownFault;
import org.brabelia.schemas.ntf._2011._04.SubscribeCreationFailedFault;
import org.brabelia.schemas.ntf._2011._04.SubscriptionManager;
import org.brabelia.schemas.ntf._2011._04.TopicExpressionDialectUnknownFault;
import org.brabelia.schemas.ntf._2011._04.TopicNotSupportedFault;
import org.brabelia.schemas.ntf._2011._04.UnableToDestroySubscriptionFault;
import org.brabelia.schemas.ntf._2011._04.UnacceptableInitialTerminationTimeFault;
import org.brabelia.schemas.ntf._2011._04.UnacceptableTerminationTimeFault;
import org.brabelia.schemas.ntf._2011._04.UnrecognizedPolicyRequestFault;
import org.brabelia.schemas.ntf._2011._04.UnsupportedPolicyRequestFault;

/**
 * Manages subscriptions at the NotificationBroker and allows subscribing and unsubscribing WSN.
 *
 */
public class WSNSubscriber {

	/**
	 * QCGNotification WSDL service
	 */
	protected QCGNotification service;
	
	/**
	 * NotificationProducer control stub 
	 */
	protected NotificationProducer producerStub;
	/**
	 * SubscriptionManager control stub 
	 */
	protected SubscriptionManager subscriptionManagerStub;

	protected WSNSubscriber(WSNClient.PrivateMethods pm) throws MalformedURLException {

		// Both stubs start at the broker URL, each with its own AddressingFeature taken from
		// pm.isUseWSA().
		subscriptionManagerStub = pm.getService().getSubscriptionManager(new AddressingFeature(pm.isUseWSA()));
		((BindingProvider)subscriptionManagerStub).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, pm.getNotificationBrokerURL());

		producerStub = pm.getService().getNotificationProducer(new AddressingFeature(pm.isUseWSA()));
		((BindingProvider)producerStub).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, pm.getNotificationBrokerURL());

		if (pm.getTransportLayerAM() != null) {
			pm.getTransportLayerAM().init((BindingProvider) subscriptionManagerStub);
			pm.getTransportLayerAM().init((BindingProvider) producerStub);
		}
	}

	/**
	 * Creates a new Subscription with specified settings to NotificationBroker.
	 * @param consumerAddress
	 * 		Address to WSA-aware endpoint to which Notifications will be sent. 
	 * @param topic 
	 * 		Topic to subscribe to.
	 * @param messageContent 
	 * 		Message content filter (if null, no filtering).
	 * @param terminationTime 
	 * 		Absolute time after which Subscription should be destroyed (if null, no scheduled time). 
	 * @return 
	 * 		ID of created Subscription.
	 * @see Subscribe
	 * @see SubscribeResponse
	 * @see InvalidFilterFault
	 * @see InvalidMessageContentExpressionFault
	 * @see InvalidProducerPropertiesExpressionFault
	 * @see InvalidTopicExpressionFault
	 * @see NotifyMessageNotSupportedFault
	 * @see ResourceUnknownFault
	 * @see SubscribeCreationFailedFault
	 * @see TopicExpressionDialectUnknownFault
	 * @see TopicNotSupportedFault
	 * @see UnacceptableInitialTerminationTimeFault
	 * @see UnrecognizedPolicyRequestFault
	 * @see UnsupportedPolicyRequestFault
	 */
	public String subscribe(String consumerAddress, TopicExpression topic, MessageContent messageContent,
			XMLGregorianCalendar terminationTime) throws InvalidFilterFault, InvalidMessageContentExpressionFault, 
			InvalidProducerPropertiesExpressionFault, InvalidTopicExpressionFault, NotifyMessageNotSupportedFault, 
			ResourceUnknownFault, SubscribeCreationFailedFault, TopicExpressionDialectUnknownFault, TopicNotSupportedFault, 
			UnacceptableInitialTerminationTimeFault, UnrecognizedPolicyRequestFault, UnsupportedPolicyRequestFault {

		Subscribe s = new Subscribe();

		FilterType f = new FilterType();
		TopicExpressionType topicExpr = new TopicExpressionType();
		
		topicExpr.setDialect(topic.getTopicDialect());
		// The prefix written into the value and the prefix of the attribute QName are both tns.
		// Changing one without the other leaves the value's prefix unbound to the topic namespace.
		topicExpr.setValue("tns:"+topic.getTopicValue());
		// The attribute's value is null. Only its QName matters, since it carries the topic
		// namespace under the prefix tns.
		topicExpr.getOtherAttributes().put(new QName(topic.getTopicNamespace(),"tns","tns"), null);

		f.setTopicExpression(topicExpr);
		
		if (messageContent != null) {
			QueryExpressionType messageContentExpr = new QueryExpressionType();
			messageContentExpr.setValue(messageContent.getMessageContentExpr());
			messageContentExpr.setDialect(messageContent.getDialect());
						
			// Map keys are used as namespace URIs and values as prefixes. For example, ("urn:x",
			// "j") adds QName("urn:x", "j", "j").
			for (Map.Entry<String, String> entry : messageContent.getNamespaces().entrySet()) {
				String key = entry.getKey();
				String value = entry.getValue();
				
				messageContentExpr.getOtherAttributes().put(new QName(key,value,value), null);				
			}
			
			f.setMessageContent(messageContentExpr);
		}

		s.setFilter(f);

		// The address is escaped before being spliced into the XML text. A null address becomes
		// the literal text "null".
		s.setConsumerReference(new W3CEndpointReference(new StreamSource(
				new StringReader("<wsa:EndpointReference xmlns:wsa='http://www.w3.org/2005/08/addressing'> " +
				"<wsa:Address>" + escapeXml(consumerAddress) + "</wsa:Address>" +
				"</wsa:EndpointReference>"))));

		if (terminationTime != null) {
			ObjectFactory factory = new ObjectFactory();
			// XMLGregorianCalendar.toString gives the lexical XML form, e.g.
			// "2011-04-01T12:00:00Z". If terminationTime is null, no initial termination time is
			// sent.
			JAXBElement<String> date = factory.createSubscribeInitialTerminationTime(terminationTime.toString());
			s.setInitialTerminationTime(date);
		}
		
		SubscribeResponse sr = this.producerStub.subscribe(s);
		
		// Only the SubscriptionID element of the reference is returned. Pass that ID to
		// unsubscribe and renew.
		return XMLHelper.getElementValue(sr.getSubscriptionReference(), "SubscriptionID");
	}

	/**
	 * Escapes XML markup characters so the text can be placed inside an element.
	 */
	private static String escapeXml(String text) {
		// Null is passed through unchanged, so the caller decides how to handle it.
		if (text == null)
			return null;
		// & is replaced first so the entities added afterwards are not escaped twice; "a<b&c"
		// becomes "a&lt;b&amp;c". Quotes are left as they are, which is enough for element content
		// but not for attribute values.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/**
	 * Unsubscribes a Subscription with given ID.
	 * @param subscriptionId 
	 * 		ID of a Subscription to unsubscribe.
	 * @see Unsubscribe
	 * @see UnsubscribeResponse
	 * @see ResourceUnknownFault
	 * @see UnableToDestroySubscriptionFault
	 */
	public void unsubscribe(String subscriptionId) throws ResourceUnknownFault, UnableToDestroySubscriptionFault {
		Unsubscribe ur = new Unsubscribe();
		ur.setSubscriptionID(subscriptionId);
	
		this.subscriptionManagerStub.unsubscribe(ur);
	}

	/**
	 * Sets a new absolute time after which Subscription should be destroyed.
	 * @param subscriptionId 
	 * 		ID of a Subscription to set new termination time.
	 * @param terminationTime
	 * 		Absolute time after which Subscription should be destroyed.
	 * @see Renew
	 * @see RenewResponse
	 * @see ResourceUnknownFault
	 * @see UnacceptableTerminationTimeFault
	 */
	public void renew(String subscriptionId, XMLGregorianCalendar terminationTime) throws ResourceUnknownFault, UnacceptableTerminationTimeFault {
		Renew r = new Renew();
		r.setSubscriptionID(subscriptionId);
		// Unlike in subscribe, terminationTime must not be null here; toString on null throws
		// NullPointerException.
		r.setTerminationTime(terminationTime.toString());
		
		this.subscriptionManagerStub.renew(r);
		
	}
	
}
