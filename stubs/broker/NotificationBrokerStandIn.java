/*
 * STAND-IN for the notification broker, a server that can't be had here. It is not the real
 * broker: it keeps everything in memory and serves the operations that WSNClient calls, on one
 * endpoint, so that the library can run against it in tests and by hand.
 *
 * Start alone: java broker.NotificationBrokerStandIn http://localhost:8080/broker
 */
package broker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Resource;
import javax.jws.Oneway;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.wsaddressing.W3CEndpointReference;
import javax.xml.ws.wsaddressing.W3CEndpointReferenceBuilder;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.brabelia.schemas.ntf._2011._04.InvalidMessageContentExpressionFault;
import org.brabelia.schemas.ntf._2011._04.NoCurrentMessageOnTopicFault;
import org.brabelia.schemas.ntf._2011._04.NotificationConsumer;
import org.brabelia.schemas.ntf._2011._04.QCGNotification;
import org.brabelia.schemas.ntf._2011._04.ResourceUnknownFault;
import org.brabelia.schemas.ntf._2011._04.UnableToDestroyPullPointFault;
import org.brabelia.schemas.ntf._2011._04.UnacceptableInitialTerminationTimeFault;
import org.brabelia.schemas.ntf._2011._04.UnacceptableTerminationTimeFault;
import org.brabelia.schemas.ntf._2011._04.extensions.CM;
import org.brabelia.schemas.ntf._2011._04.extensions.MSG;
import org.oasis_open.docs.wsn.b_2.CreatePullPoint;
import org.oasis_open.docs.wsn.b_2.CreatePullPointResponse;
import org.oasis_open.docs.wsn.b_2.DestroyPullPoint;
import org.oasis_open.docs.wsn.b_2.GetCurrentMessage;
import org.oasis_open.docs.wsn.b_2.GetCurrentMessageResponse;
import org.oasis_open.docs.wsn.b_2.GetMessages;
import org.oasis_open.docs.wsn.b_2.GetMessagesResponse;
import org.oasis_open.docs.wsn.b_2.NotificationMessageHolderType;
import org.oasis_open.docs.wsn.b_2.Notify;
import org.oasis_open.docs.wsn.b_2.QueryExpressionType;
import org.oasis_open.docs.wsn.b_2.Renew;
import org.oasis_open.docs.wsn.b_2.Subscribe;
import org.oasis_open.docs.wsn.b_2.SubscribeResponse;
import org.oasis_open.docs.wsn.b_2.Unsubscribe;
import org.oasis_open.docs.wsn.br_2.DestroyRegistration;
import org.oasis_open.docs.wsn.br_2.RegisterPublisher;
import org.oasis_open.docs.wsn.br_2.RegisterPublisherResponse;
import org.oasis_open.docs.wsrf.bf_2.BaseFaultType;
import org.solneno.ntf.common.TopicExpression;
import org.solneno.ntf.common.XMLHelper;
import org.w3c.dom.Element;

/**
 * One document/bare endpoint for every port WSNClient aims at the broker URL; the body's root
 * element picks the operation. Pull points live at BROKER-URL/pullpoint/N on the same endpoint.
 */
@WebService(name = "NotificationBroker", serviceName = "NotificationBroker", targetNamespace = NotificationBrokerStandIn.B)
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public class NotificationBrokerStandIn {

	static final String B = "http://docs.oasis-open.org/wsn/b-2";
	static final String BR = "http://docs.oasis-open.org/wsn/br-2";
	static final String EXT = "http://schemas.brabelia.org/ntf/2011/04/extensions";
	static final String PULL_POINT_PATH = "/pullpoint/";

	/** A subscription: where to deliver, which topic, an optional filter and end time. */
	static class Subscription {
		String consumer;
		TopicExpression topic;
		XPathExpression filter;
		Long terminationTime;
	}

	@Resource
	private WebServiceContext context;

	private final String url;
	private Endpoint endpoint;
	private final AtomicLong ids = new AtomicLong();
	private final Map<String, Subscription> subscriptions = new ConcurrentHashMap<String, Subscription>();
	private final Set<String> registrations = ConcurrentHashMap.newKeySet();
	private final Map<TopicExpression, CM> currentMessages = new ConcurrentHashMap<TopicExpression, CM>();
	private final Map<String, List<NotificationMessageHolderType>> pullPoints = new ConcurrentHashMap<String, List<NotificationMessageHolderType>>();
	private final QCGNotification service = new QCGNotification(QCGNotification.class.getResource("/wsdl/QCGNotification.wsdl"),
			new QName("http://schemas.brabelia.org/ntf/2011/04", "QCGNotification"));

	private NotificationBrokerStandIn(String url) {
		this.url = url;
	}

	/** Publishes a broker stand-in at the given URL, e.g. http://localhost:8080/broker. */
	public static NotificationBrokerStandIn start(String url) {
		NotificationBrokerStandIn broker = new NotificationBrokerStandIn(url);
		broker.endpoint = Endpoint.create(broker);
		broker.endpoint.setExecutor(Executors.newCachedThreadPool());
		broker.endpoint.publish(url);
		return broker;
	}

	public void stop() {
		endpoint.stop();
	}

	public static void main(String[] args) {
		if (args.length != 1)
			throw new IllegalArgumentException("Usage: BROKER-URL");
		start(args[0]);
		System.out.println("Notification broker stand-in at " + args[0]);
	}

	@WebMethod(operationName = "Subscribe")
	public SubscribeResponse subscribe(Subscribe request)
			throws InvalidMessageContentExpressionFault, UnacceptableInitialTerminationTimeFault {
		Subscription s = new Subscription();
		s.consumer = XMLHelper.getElementValue(request.getConsumerReference(), "Address");
		s.topic = topic(request.getFilter().getTopicExpression());
		QueryExpressionType content = request.getFilter().getMessageContent();
		if (content != null)
			s.filter = filter(content);
		if (request.getInitialTerminationTime() != null) {
			s.terminationTime = time(request.getInitialTerminationTime().getValue());
			if (s.terminationTime < System.currentTimeMillis())
				throw new UnacceptableInitialTerminationTimeFault("Termination time already passed", new BaseFaultType());
		}
		String id = "subscription-" + ids.incrementAndGet();
		subscriptions.put(id, s);
		SubscribeResponse response = new SubscribeResponse();
		response.setSubscriptionReference(reference(url, "SubscriptionID", id));
		return response;
	}

	@WebMethod(operationName = "Unsubscribe")
	public void unsubscribe(Unsubscribe request) throws ResourceUnknownFault {
		if (subscriptions.remove(request.getSubscriptionID()) == null)
			throw unknown("subscription", request.getSubscriptionID());
	}

	@WebMethod(operationName = "Renew")
	public void renew(Renew request) throws ResourceUnknownFault, UnacceptableTerminationTimeFault {
		Subscription s = subscriptions.get(request.getSubscriptionID());
		if (s == null)
			throw unknown("subscription", request.getSubscriptionID());
		long time = time(request.getTerminationTime());
		if (time < System.currentTimeMillis())
			throw new UnacceptableTerminationTimeFault("Termination time already passed", new BaseFaultType());
		s.terminationTime = time;
	}

	@WebMethod(operationName = "RegisterPublisher")
	@WebResult(name = "RegisterPublisherResponse", targetNamespace = BR)
	public RegisterPublisherResponse registerPublisher(
			@WebParam(name = "RegisterPublisher", targetNamespace = BR) RegisterPublisher request) {
		String id = "publisher-" + ids.incrementAndGet();
		registrations.add(id);
		RegisterPublisherResponse response = new RegisterPublisherResponse();
		// Address first, then the reference parameters holding the id: WSNPublisher reads the
		// second child.
		response.setPublisherRegistrationReference(reference(url, "RegisterPublisherID", id));
		return response;
	}

	@WebMethod(operationName = "DestroyRegistration")
	public void destroyRegistration(
			@WebParam(name = "DestroyRegistration", targetNamespace = BR) DestroyRegistration request) throws ResourceUnknownFault {
		if (!registrations.remove(request.getRegisterPublisherID()))
			throw unknown("registration", request.getRegisterPublisherID());
	}

	/** At the broker URL: keeps each message as its topic's current one and delivers it. At a pull point: queues it. */
	@WebMethod(operationName = "Notify")
	@Oneway
	public void notify(Notify request) {
		String pullPoint = pullPointId();
		if (pullPoint != null) {
			List<NotificationMessageHolderType> queue = pullPoints.get(pullPoint);
			if (queue != null)
				synchronized (queue) {
					queue.addAll(request.getNotificationMessage());
				}
			return;
		}
		for (NotificationMessageHolderType message : request.getNotificationMessage()) {
			TopicExpression topic = topic(message.getTopic());
			CM current = new CM();
			current.setNotifyTime(DatatypeFactory.newDefaultInstance().newXMLGregorianCalendar(
					new java.util.GregorianCalendar()).toXMLFormat());
			current.setMessage(new MSG());
			current.getMessage().setAny(message.getMessage().getAny());
			currentMessages.put(topic, current);
			for (Iterator<Subscription> it = subscriptions.values().iterator(); it.hasNext();) {
				Subscription s = it.next();
				if (s.terminationTime != null && s.terminationTime < System.currentTimeMillis())
					it.remove();
				else if (s.topic.equals(topic) && matches(s.filter, (Element) message.getMessage().getAny()))
					deliver(s.consumer, message);
			}
		}
	}

	@WebMethod(operationName = "GetCurrentMessage")
	public GetCurrentMessageResponse getCurrentMessage(GetCurrentMessage request) throws NoCurrentMessageOnTopicFault {
		TopicExpression topic = topic(request.getTopic());
		CM current = currentMessages.get(topic);
		if (current == null)
			throw new NoCurrentMessageOnTopicFault("No message on " + topic, new BaseFaultType());
		GetCurrentMessageResponse response = new GetCurrentMessageResponse();
		response.setCurrentMessage(current);
		return response;
	}

	@WebMethod(operationName = "CreatePullPoint")
	public CreatePullPointResponse createPullPoint(CreatePullPoint request) {
		String id = String.valueOf(ids.incrementAndGet());
		pullPoints.put(id, new ArrayList<NotificationMessageHolderType>());
		CreatePullPointResponse response = new CreatePullPointResponse();
		response.setPullPoint(new W3CEndpointReferenceBuilder().address(url + PULL_POINT_PATH + id).build());
		return response;
	}

	/** Hands over the messages queued at the pull point this request is sent to, and empties it. */
	@WebMethod(operationName = "GetMessages")
	public GetMessagesResponse getMessages(GetMessages request) throws ResourceUnknownFault {
		String id = pullPointId();
		List<NotificationMessageHolderType> queue = id == null ? null : pullPoints.get(id);
		if (queue == null)
			throw unknown("pull point", id);
		GetMessagesResponse response = new GetMessagesResponse();
		synchronized (queue) {
			response.getNotificationMessage().addAll(queue);
			queue.clear();
		}
		return response;
	}

	@WebMethod(operationName = "DestroyPullPoint")
	public void destroyPullPoint(DestroyPullPoint request) throws UnableToDestroyPullPointFault {
		String id = pullPointId();
		if (id == null || pullPoints.remove(id) == null)
			throw new UnableToDestroyPullPointFault("Unknown pull point " + id, new BaseFaultType());
	}

	/** Sends one message, as a Notify through the project's NotificationConsumer port. */
	private void deliver(String consumer, NotificationMessageHolderType message) {
		Notify notify = new Notify();
		notify.getNotificationMessage().add(message);
		NotificationConsumer port = service.getNotificationConsumer();
		((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, consumer);
		try {
			port.notify(notify);
		} catch (RuntimeException e) {
			System.err.println("Delivery to " + consumer + " failed: " + e);
		}
	}

	/** The pull point id of the address this request was sent to, or null at the broker URL. */
	private String pullPointId() {
		String path = (String) context.getMessageContext().get(MessageContext.PATH_INFO);
		return path != null && path.startsWith(PULL_POINT_PATH) ? path.substring(PULL_POINT_PATH.length()) : null;
	}

	/** The topic's namespace is that of its attribute's QName; its name follows the prefix. */
	private static TopicExpression topic(QueryExpressionType expression) {
		String value = expression.getValue().trim();
		String namespace = expression.getOtherAttributes().isEmpty() ? null
				: expression.getOtherAttributes().keySet().iterator().next().getNamespaceURI();
		return new TopicExpression(namespace, value.substring(value.indexOf(':') + 1));
	}

	/** An XPath 1.0 filter whose prefixes are the local names of the expression's attributes, bound to their namespaces. */
	private static XPathExpression filter(final QueryExpressionType content) throws InvalidMessageContentExpressionFault {
		javax.xml.xpath.XPath xpath = XPathFactory.newInstance().newXPath();
		xpath.setNamespaceContext(new NamespaceContext() {
			public String getNamespaceURI(String prefix) {
				for (QName name : content.getOtherAttributes().keySet())
					if (name.getLocalPart().equals(prefix))
						return name.getNamespaceURI();
				return null;
			}

			public String getPrefix(String namespaceURI) {
				return null;
			}

			public Iterator<String> getPrefixes(String namespaceURI) {
				return null;
			}
		});
		try {
			return xpath.compile(content.getValue());
		} catch (XPathExpressionException e) {
			throw new InvalidMessageContentExpressionFault(e.toString(), new BaseFaultType());
		}
	}

	private static boolean matches(XPathExpression filter, Element message) {
		try {
			return filter == null || (Boolean) filter.evaluate(message, XPathConstants.BOOLEAN);
		} catch (Exception e) {
			return false;
		}
	}

	private static long time(String lexical) {
		return DatatypeFactory.newDefaultInstance().newXMLGregorianCalendar(lexical).toGregorianCalendar().getTimeInMillis();
	}

	private static ResourceUnknownFault unknown(String what, String id) {
		return new ResourceUnknownFault("Unknown " + what + " " + id, new BaseFaultType());
	}

	/** An endpoint reference: the address, then a reference parameter holding the id. */
	private static W3CEndpointReference reference(String address, String idName, String id) {
		Element element;
		try {
			element = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElementNS(EXT, "ext:" + idName);
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
		element.setTextContent(id);
		return new W3CEndpointReferenceBuilder().address(address).referenceParameter(element).build();
	}
}
