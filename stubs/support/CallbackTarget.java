// Stand-in for a renamed library callback interface (no class-path library has it) that
// CallbackDispatcher implements; it declares no member of its own.
package support;

public interface CallbackTarget {
}
