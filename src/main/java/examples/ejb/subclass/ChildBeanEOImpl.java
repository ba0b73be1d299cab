/*
 * Serves remote calls on a stateless session bean by running each business method through the same
 * container sequence. Each method records the caller's transaction, looks up its MethodInfo by
 * signature text, gets an EJBContext from preInvoke, records the transaction in force after
 * preInvoke, and calls the matching method on the ChildBean held by that context. Any Throwable
 * from those steps is held rather than thrown, so postInvoke runs once the caller's transaction is
 * known. postInvoke gets both transactions and the held Throwable. A RemoteException it throws
 * passes through, and any other exception becomes an UnexpectedException carrying the stack trace.
 */
package examples.ejb.subclass;

/**
 *
 * Stateless EJBObject for the remote interface examples.ejb.subclass.Child;
 * each business method is delegated to the examples.ejb.subclass.ChildBean
 * instance inside preInvoke/postInvoke.
 *
 **/
public class ChildBeanEOImpl extends weblogic.ejb.internal.StatelessEJBObject
    implements examples.ejb.subclass.Child, weblogic.ejb.internal.MethodConstants
{


    /**
     * Typed reference to the home, set by both the one-argument constructor and setEJBHome. The
     * cast throws ClassCastException for any other home type.
     */
    private examples.ejb.subclass.ChildBeanHomeImpl home;

    /**
     * Leaves home null until setEJBHome is called.
     */
    public ChildBeanEOImpl() {
        super();
    }

    public ChildBeanEOImpl(weblogic.ejb.internal.EJBHomeImpl homeImpl)
        throws Exception
    {
        super(homeImpl);
        home = (examples.ejb.subclass.ChildBeanHomeImpl)homeImpl;
    }

    /**
     * Empty: this object needs no work beyond what the constructors and setEJBHome do.
     */
    public void setup() {
    }

    public void setEJBHome(javax.ejb.EJBHome home) {
        super.setEJBHome(home);
        this.home = (examples.ejb.subclass.ChildBeanHomeImpl)home;
    }

        public java.lang.String childOnlyMethod()
            throws java.rmi.RemoteException
        {
             // Stays null if preInvoke throws, and postInvoke then receives null for it.
             javax.transaction.Transaction tmpInvokeTx = null;

           javax.transaction.Transaction callerTx;
           try {
               // Read before preInvoke so postInvoke receives the caller's transaction as well as
               // the one the method ran in. If this read fails, the method throws before
               // preInvoke, and postInvoke is not called.
               callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
           } catch (Exception e) {
               throw new java.rmi.RemoteException(
               "Unable to obtain current transaction: " + e.getMessage());
           }
           java.lang.Throwable tException = null;
           weblogic.ejb.extensions.EJBContext ejbcontext = null;
           // Looked up by the signature text "childOnlyMethod()". The other methods use their own
           // names in the same form.
           weblogic.ejb.internal.MethodInfo mInfo = super.findMethodInfo("childOnlyMethod()");
           java.lang.String retVal = null;

           try {
               ejbcontext =
                   (weblogic.ejb.extensions.EJBContext)
                   preInvoke(mInfo, 0);

               // Read after preInvoke, so it reflects whatever transaction is current once the
               // container has prepared the call.
               tmpInvokeTx = weblogic.transaction.utils.TxUtils.getTransaction();

                        // The bean comes from the context preInvoke returned, and the cast
                        // requires it to be a ChildBean.
                        retVal                  = ((examples.ejb.subclass.ChildBean)ejbcontext.getBean()).childOnlyMethod();
                        } catch (java.lang.Throwable t) {
               // Catching Throwable, Errors included, lets postInvoke still run, and retVal stays
               // null.
               tException = t;
           }

           try {
               // Also runs when preInvoke failed, with ejbcontext still null.
               postInvoke(ejbcontext, callerTx, tmpInvokeTx, mInfo, tException);
               return retVal;
           } catch (Exception e1) {
               // A RemoteException is rethrown unchanged, and any other exception is wrapped
               // below.
               if (e1 instanceof java.rmi.RemoteException) {
                   throw (java.rmi.RemoteException)e1;
               }
               throw new java.rmi.UnexpectedException("Unexpected exception in examples.ejb.subclass.ChildBean.childOnlyMethod():"+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(e1),e1);
           }
        }

        public java.lang.String sayHello()
            throws java.rmi.RemoteException
        {
             javax.transaction.Transaction tmpInvokeTx = null;

           javax.transaction.Transaction callerTx;
           try {
               callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
           } catch (Exception e) {
               throw new java.rmi.RemoteException(
               "Unable to obtain current transaction: " + e.getMessage());
           }
           java.lang.Throwable tException = null;
           weblogic.ejb.extensions.EJBContext ejbcontext = null;
           // Same sequence as childOnlyMethod, keyed by "sayHello()" and delegating to the bean's
           // sayHello.
           weblogic.ejb.internal.MethodInfo mInfo = super.findMethodInfo("sayHello()");
           java.lang.String retVal = null;

           try {
               ejbcontext =
                   (weblogic.ejb.extensions.EJBContext)
                   preInvoke(mInfo, 0);

               tmpInvokeTx = weblogic.transaction.utils.TxUtils.getTransaction();

                        retVal                  = ((examples.ejb.subclass.ChildBean)ejbcontext.getBean()).sayHello();
                        } catch (java.lang.Throwable t) {
               tException = t;
           }

           try {
               postInvoke(ejbcontext, callerTx, tmpInvokeTx, mInfo, tException);
               return retVal;
           } catch (Exception e1) {
               if (e1 instanceof java.rmi.RemoteException) {
                   throw (java.rmi.RemoteException)e1;
               }
               throw new java.rmi.UnexpectedException("Unexpected exception in examples.ejb.subclass.ChildBean.sayHello():"+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(e1),e1);
           }
        }

        public java.lang.String nonOverloadedMethod()
            throws java.rmi.RemoteException
        {
             javax.transaction.Transaction tmpInvokeTx = null;

           javax.transaction.Transaction callerTx;
           try {
               callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
           } catch (Exception e) {
               throw new java.rmi.RemoteException(
               "Unable to obtain current transaction: " + e.getMessage());
           }
           java.lang.Throwable tException = null;
           weblogic.ejb.extensions.EJBContext ejbcontext = null;
           // Same sequence again, keyed by "nonOverloadedMethod()".
           weblogic.ejb.internal.MethodInfo mInfo = super.findMethodInfo("nonOverloadedMethod()");
           java.lang.String retVal = null;

           try {
               ejbcontext =
                   (weblogic.ejb.extensions.EJBContext)
                   preInvoke(mInfo, 0);

               tmpInvokeTx = weblogic.transaction.utils.TxUtils.getTransaction();

                        retVal                  = ((examples.ejb.subclass.ChildBean)ejbcontext.getBean()).nonOverloadedMethod();
                        } catch (java.lang.Throwable t) {
               tException = t;
           }

           try {
               postInvoke(ejbcontext, callerTx, tmpInvokeTx, mInfo, tException);
               return retVal;
           } catch (Exception e1) {
               if (e1 instanceof java.rmi.RemoteException) {
                   throw (java.rmi.RemoteException)e1;
               }
               throw new java.rmi.UnexpectedException("Unexpected exception in examples.ejb.subclass.ChildBean.nonOverloadedMethod():"+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(e1),e1);
           }
        }

   public void remove()
       throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
       // Removal is handed to the superclass with the MethodInfo found under "ejbRemove()", not
       // through the preInvoke/postInvoke code above.
       super.remove(super.findMethodInfo("ejbRemove()"));
   }

}
