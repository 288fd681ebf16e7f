// Stand-in for a shrunk library interface (no class-path library has it) that WrappedDelegate
// implements; it declares no member of its own.
package Q1;

public interface a_2 {
}
