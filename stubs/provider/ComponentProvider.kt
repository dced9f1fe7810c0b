/** Stands in for a Firebase component provider that the collection manager takes from its component container. */
package provider

class ComponentProvider
