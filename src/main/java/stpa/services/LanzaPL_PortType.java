/*
 * Declares the remote contract for the executePL operation, either waiting for its String result
 * or starting it asynchronously with a caller-supplied pre-call context.
 */
package stpa.services;

import java.rmi.Remote;
import java.rmi.RemoteException;

import weblogic.wsee.async.AsyncPreCallContext;

public interface LanzaPL_PortType
  extends Remote
{
  String executePL(String codi_log, String codi_sistema, String usr, String codi_rip_usr, String codi_pl, String param_log)
    throws RemoteException;

  void executePLAsync(AsyncPreCallContext preCallContext, String codi_log, String codi_sistema, String usr, String codi_rip_usr, String codi_pl, String param_log)
    throws RemoteException;
}
