/*
 * Client proxy that turns LanzaPL_PortType calls into invocations of the executePL operation
 * through the inherited StubImpl machinery. Both methods pack the six strings into an argument
 * array in declared order, pass it to _invoke, and turn every failure into a RemoteException. The
 * async variant sets invocation properties on this stub, which persist between calls, and clears
 * them afterwards. Java serialization replaces the stub with a wrapper that holds the service
 * class name and port name.
 */
package stpa.services;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.soap.SOAPFaultException;

import weblogic.wsee.async.AsyncPreCallContext;
import weblogic.wsee.jaxrpc.ServiceImpl;
import weblogic.wsee.jaxrpc.StubImpl;
import weblogic.wsee.tools.clientgen.stubgen.StubSerialWrapper;
import weblogic.wsee.wsdl.WsdlPort;

public class LanzaPL_PortType_Stub extends StubImpl
  implements LanzaPL_PortType, Serializable
{
  public LanzaPL_PortType_Stub(WsdlPort portInfo, ServiceImpl serviceImpl)
    throws ServiceException
  {
    super(portInfo, LanzaPL_PortType.class, serviceImpl);
  }

  public String executePL(String codi_log, String codi_sistema, String usr, String codi_rip_usr, String codi_pl, String param_log)
    throws RemoteException
  {
	  
    // Arguments are positional, so codi_log through param_log must be added in this order to line
    // up with the operation's parameters.
    List _params = new ArrayList();
    _params.add(codi_log);
    _params.add(codi_sistema);
    _params.add(usr);
    _params.add(codi_rip_usr);
    _params.add(codi_pl);
    _params.add(param_log);
    // JAX-RPC errors are rethrown with their linked cause rather than the wrapper, SOAP faults get
    // their message from _soapFault2String, and any other Throwable, Errors included, is wrapped
    // as-is.
    try {
      return (String)_invoke("executePL", _params.toArray());
    } catch (JAXRPCException e) {
      throw new RemoteException(e.getMessage(), e.getLinkedCause());
    } catch (SOAPFaultException e) {
      throw new RemoteException(_soapFault2String(e), e);
    } catch (Throwable t) {
      throw new RemoteException(t.getMessage(), t);
    }
  }

  public void executePLAsync(AsyncPreCallContext preCallContext, String codi_log, String codi_sistema, String usr, String codi_rip_usr, String codi_pl, String param_log)
    throws RemoteException
  {
    List _params = new ArrayList();
    // These properties mark the next _invoke as asynchronous and carry the pre-call context and
    // the expected String return type; the value _invoke returns is ignored here.
    _setProperty("weblogic.wsee.async.invoke", "true");
    _setProperty("weblogic.wsee.async.pre.call.context", preCallContext);
    _setProperty("weblogic.wsee.method.name", "executePL");
    _setProperty("weblogic.wsee.operation.name", "executePL");
    _setProperty("weblogic.wsee.return.type", "java.lang.String");
    _params.add(codi_log);
    _params.add(codi_sistema);
    _params.add(usr);
    _params.add(codi_rip_usr);
    _params.add(codi_pl);
    _params.add(param_log);
    try {
      _invoke("executePL", _params.toArray());
    } catch (JAXRPCException e) {
      throw new RemoteException(e.getMessage(), e.getLinkedCause());
    } catch (SOAPFaultException e) {
      throw new RemoteException(_soapFault2String(e), e);
    } catch (Throwable t) {
      throw new RemoteException(t.getMessage(), t);
    } finally {
      // Cleared in finally so that neither a failed nor a completed async call leaves these
      // properties set for later calls on the same stub.
      _removeProperty("weblogic.wsee.async.invoke");
      _removeProperty("weblogic.wsee.async.pre.call.context");
      _removeProperty("weblogic.wsee.method.name");
      _removeProperty("weblogic.wsee.return.type");
    }
  }

  // Serializes the stub as a wrapper that rebuilds it from the service and port name
  private Object writeReplace()
    throws ObjectStreamException
  {
    // Maps the internal port name to the name the wrapper uses; any other port name gives null.
    Map portNameMapping = new HashMap();
    portNameMapping.put("lanzaPLSoapPort", "LanzaPLSoapPort");

    return new StubSerialWrapper("stpa.services.LanzaPL_Service", (String)portNameMapping.get(_getPortName()), _getUserProperties());
  }
}
