/*
 * Fetches the current message a broker holds for a topic. The constructor takes a
 * NotificationProducer stub from the client's shared service, with addressing turned on or off as
 * configured. It points the stub at the broker URL and sets up transport authentication when a
 * module is given. getCurrentMessage then builds the request, calls the stub and copies the reply
 * into a NotificationMessage.
 */
package org.solneno.ntf.client;

import java.net.MalformedURLException;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.soap.AddressingFeature;

import org.oasis_open.docs.wsn.b_2.GetCurrentMessage;
import org.oasis_open.docs.wsn.b_2.GetCurrentMessageResponse;
import org.oasis_open.docs.wsn.b_2.TopicExpressionType;
import org.solneno.ntf.common.NotificationMessage;
import org.solneno.ntf.common.TopicExpression;
import org.brabelia.schemas.ntf._2011._04.InvalidTopicExpressionFault;
import org.brabelia.schemas.ntf._2011._04.MultipleTopicsSpecifiedFault;
import org.brabelia.schemas.ntf._2011._04.NoCurrentMessageOnTopicFault;
import org.brabelia.schemas.ntf._2011._04.NotificationProducer;
import org.brabelia.schemas.ntf._2011._04.QCGNotification;
import org.brabelia.schemas.ntf._2011._04.ResourceUnknownFault;
import org.brabelia.schemas.ntf._2011._04.TopicExpressionDialectUnknownFault;
import org.brabelia.schemas.ntf._2011._04.TopicNotSupportedFault;

/**
 * Class that retrieves the current message on a topic from the
 * NotificationProducer resource of WSNotification service.
 * 
 */
public class WSNCurrentMessageManager {

	protected QCGNotification				service;

	protected NotificationProducer			producerStub;
	
	/**
	 * Constructor
	 * 
	 * @param pm
	 * @throws java.net.MalformedURLException
	 */
	public WSNCurrentMessageManager(WSNClient.PrivateMethods pm) throws MalformedURLException {
		producerStub = pm.getService().getNotificationProducer(new AddressingFeature(pm.isUseWSA()));
		( (BindingProvider) producerStub).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
				pm.getNotificationBrokerURL());
		if (pm.getTransportLayerAM() != null)
			pm.getTransportLayerAM().init((BindingProvider) producerStub);
	}
	
	public NotificationMessage getCurrentMessage(TopicExpression topic)
			throws InvalidTopicExpressionFault, 
				MultipleTopicsSpecifiedFault,
				NoCurrentMessageOnTopicFault, 
				ResourceUnknownFault,
				TopicExpressionDialectUnknownFault, 
				TopicNotSupportedFault, Exception {
		
		GetCurrentMessage gcm = new GetCurrentMessage();
		TopicExpressionType topicExpr = new TopicExpressionType();
		topicExpr.setDialect(topic.getTopicDialect());
		// The topic value gets a tns prefix, and an attribute whose QName carries the topic
		// namespace and prefix tns is added to tie that prefix to the namespace.
		topicExpr.setValue("tns:" + topic.getTopicValue());
		topicExpr.getOtherAttributes().put(
				new QName(topic.getTopicNamespace(),"tns","tns"), null);
		gcm.setTopic(topicExpr);
		// The declared faults come from this remote call.
		GetCurrentMessageResponse gcmRes = producerStub.getCurrentMessage(gcm);

		NotificationMessage nm = new NotificationMessage();
		nm.setTopic(topic);
		// DatatypeFactory.newInstance can throw a checked configuration exception, which the broad
		// Exception in the throws clause lets through.
		DatatypeFactory factory = DatatypeFactory.newInstance();
		XMLGregorianCalendar tt = factory.newXMLGregorianCalendar(gcmRes.getCurrentMessage().getNotifyTime());
		nm.setNotifyTime(tt);
		// The payload is handed on as the raw any content, in whatever form JAXB produced for it.
		nm.setMessage(gcmRes.getCurrentMessage().getMessage().getAny());
		
		return nm;
	}

}
