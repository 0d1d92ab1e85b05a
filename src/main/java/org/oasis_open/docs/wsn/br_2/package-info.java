/**
 * QUALIFIED places local elements such as PublisherReference in the WS-BrokeredNotification
 * namespace.
 */
@XmlSchema(namespace = "http://docs.oasis-open.org/wsn/br-2", elementFormDefault = XmlNsForm.QUALIFIED)
package org.oasis_open.docs.wsn.br_2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
