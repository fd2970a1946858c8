package stpa.services;

import java.rmi.Remote;
import java.rmi.RemoteException;

import weblogic.wsee.async.AsyncPreCallContext;

public interface LanzaPL_PortType
  extends Remote
{
  String executePL(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6)
    throws RemoteException;

  /**
   * Takes the same six arguments, in the same order, as executePL, but returns no value.
   */
  void executePLAsync(AsyncPreCallContext paramAsyncPreCallContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6)
    throws RemoteException;
}
