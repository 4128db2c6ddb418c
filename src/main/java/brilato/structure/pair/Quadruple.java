package brilato.structure.pair;

/**
 * Mutable holder of four values; hashCode, equals and toString require all four to be non-null.
 */
public class Quadruple<Q1, Q2, Q3, Q4> {
	
	private Q1 q1;
	
	private Q2 q2;
	
	private Q3 q3;
	
	private Q4 q4;
	
	/**
	 * Creates an empty quadruple
	 */
	public Quadruple() {
		this.q1 = null;
		this.q2 = null;
		this.q3 = null;
		this.q4 = null;
	}
	
	/**
	 * Create a new quadruple with the objects passed.
	 * 
	 * @param q1 - The first component of the quadruple.
	 * @param q2 - The second component of the quadruple.
	 * @param q3 - The third component of the quadruple.
	 * @param q4 - The fourth component of the quadruple.
	 */
	public Quadruple(Q1 q1, Q2 q2, Q3 q3, Q4 q4) {
		this.q1 = q1;
		this.q2 = q2;
		this.q3 = q3;
		this.q4 = q4;
	}
	
	/**
	 * @return the first
	 */
	public Q1 getQ1() {
		return q1;
	}
	
	/**
	 * @return the second
	 */
	public Q2 getQ2() {
		return q2;
	}

	/**
	 * @return the third
	 */
	public Q3 getQ3() {
		return q3;
	}
	
	/**
	 * @return the fourth
	 */
	public Q4 getQ4() {
		return q4;
	}

	
	/**
	 * Replaces the components of the quadruple with the objects passed.
	 * @param q1 the new first component.
	 * @param q2 the new second component.
	 * @param q3 the new third component.
	 * @param q4 the new fourth component.
	 */
	public void add(Q1 q1, Q2 q2, Q3 q3, Q4 q4){
		this.q1 = q1;
		this.q2 = q2;
		this.q3 = q3;
		this.q4 = q4;
	}
	
	/**
	 * The hash code of a quadruple is the bitwise-xor of the hash
	 * code of each of its components.
	 * 
	 * @return - a hash code for the quadruple.
	 */
	@Override
	public int hashCode(){
		// XOR lets equal components cancel: (a, a, b, b) hashes to 0, and swapping components
		// keeps the same hash.
		return this.q1.hashCode() ^ this.q2.hashCode() ^ this.q3.hashCode() ^ this.q4.hashCode();
	}
	
	/**
	 * The equals method is overriden to do element-wise comparison of the objects
	 * stored in the quadruple.
	 */
	@Override
	public boolean equals(Object o){
		// Matches any Quadruple regardless of type parameters; comparison is per position with
		// this object's equals.
		if (!(o instanceof Quadruple))
			return false;
		
		Quadruple<?, ?, ?, ?> other = (Quadruple<?, ?, ?, ?>) o;
		if(this.q1.equals(other.getQ1()) && this.q2.equals(other.getQ2()) && this.q3.equals(other.getQ3()) && this.q4.equals(other.getQ4()))
			return true;
		
		return false;
	}
	
	/**
	 * @return - "true" if all the quadruple components are null , "false" otherwise.
	 */
	public boolean isEmpty(){
		// Only true after the no-argument constructor, clear, or an add with four nulls.
		if(this.q1 == null && this.q2 == null && this.q3 == null && this.q4 == null)
			return true;
		
		return false;
	}
	
	/**
	 * Set to null the components of the quadruple.
	 */
	public void clear(){
		this.q1 = null;
		this.q2 = null;
		this.q3 = null;
		this.q4 = null;
	}


	@Override
	public String toString(){
		// Throws on any null component, unlike isEmpty.
		return "("+this.q1.toString() + ", " + this.q2.toString() +", " + this.q3.toString() +", " + this.q4.toString() + ")";
	}
}
