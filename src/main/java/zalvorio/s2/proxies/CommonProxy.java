/*
 * Registers the mod's tile entity classes with the game under fixed string IDs and sets up the
 * mod's event-driven network channel on the shared home class. registerTileEntities first runs the
 * bedroom and farm groups through two private helpers, then registers the remaining groups, and
 * logs one line at the end. registerNetworkingChannel stores the channel in home.channel, and
 * registerServerPacketHandler then attaches a ServerPacketHandler to it, so these two must be
 * called in that order. Render, client packet handler and key binding setup do nothing in this
 * class.
 */
package zalvorio.s2.proxies;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import zalvorio.s2.Entity.irobot.base.TileEntityIrobotBase;
import zalvorio.s2.TileEntity.Altro.TileEntityBattiscopa;
import zalvorio.s2.TileEntity.Altro.TileEntityBattiscopaAngolo;
import zalvorio.s2.TileEntity.Altro.TileEntityBattiscopaPresa;
import zalvorio.s2.TileEntity.Altro.TileEntityCassettaPosta;
import zalvorio.s2.TileEntity.Altro.TileEntityCellulare;
import zalvorio.s2.TileEntity.Altro.TileEntityDipinto1;
import zalvorio.s2.TileEntity.Altro.TileEntityDummy;
import zalvorio.s2.TileEntity.Altro.TileEntitySilverButton;
import zalvorio.s2.TileEntity.Altro.TileEntityTermosifone;
import zalvorio.s2.TileEntity.Camino.TileEntityCamino;
import zalvorio.s2.TileEntity.Camino.TileEntityCaminoComignolo;
import zalvorio.s2.TileEntity.Camino.TileEntityCaminoTubo;
import zalvorio.s2.TileEntity.Fattoria.TileEntityATM;
import zalvorio.s2.TileEntity.Fattoria.TileEntityEggSellPoint;
import zalvorio.s2.TileEntity.Fattoria.TileEntityEolico;
import zalvorio.s2.TileEntity.Fattoria.TileEntityGranaioSellPoint;
import zalvorio.s2.TileEntity.Fattoria.TileEntityPollaio;
import zalvorio.s2.TileEntity.Fattoria.TileEntitySerbatoioFertilizzante;
import zalvorio.s2.TileEntity.Fattoria.TileEntitySerbatoioSemi;
import zalvorio.s2.TileEntity.Fattoria.TileEntityWoolSellPoint;
import zalvorio.s2.TileEntity.Fogna.TileEntityFognaTombino;
import zalvorio.s2.TileEntity.Fogna.TileEntityFognaTubo;
import zalvorio.s2.TileEntity.Fogna.TileEntityFognaTubo3Uscite;
import zalvorio.s2.TileEntity.Fogna.TileEntityFognaTuboCurvo;
import zalvorio.s2.TileEntity.Fogna.TileEntityFognaTuboT;
import zalvorio.s2.TileEntity.Grondaia.TileEntityGrondaia;
import zalvorio.s2.TileEntity.Grondaia.TileEntityGrondaiaAngoloEsterno;
import zalvorio.s2.TileEntity.Grondaia.TileEntityGrondaiaAngoloInterno;
import zalvorio.s2.TileEntity.Grondaia.TileEntityGrondaiaLatoDestro;
import zalvorio.s2.TileEntity.Grondaia.TileEntityGrondaiaLatoSinistro;
import zalvorio.s2.TileEntity.Grondaia.TileEntityGrondaiaScarico;
import zalvorio.s2.TileEntity.Grondaia.TileEntityGrondaiaScaricoFinale;
import zalvorio.s2.TileEntity.Grondaia.TileEntityGrondaiaTubo;
import zalvorio.s2.TileEntity.StanzaLetto.TileEntityArmadioPiccolo;
import zalvorio.s2.TileEntity.StanzaLetto.TileEntityCommode1;
import zalvorio.s2.TileEntity.StanzaLetto.TileEntityComodino;
import zalvorio.s2.TileEntity.StanzaLetto.TileEntityLetto;
import zalvorio.s2.TileEntity.Tenda.TileEntityTendaD;
import zalvorio.s2.TileEntity.Tenda.TileEntityTendaS;
import zalvorio.s2.TileEntity.Tenda.TileEntityTendaSupporto;
import zalvorio.s2.TileEntity.TileEntityGeneric;
import zalvorio.s2.food.tileentity.TileEntityMais;
import zalvorio.s2.home;
import zalvorio.s2.packetHandler.ServerPacketHandler;

import org.apache.logging.log4j.Logger;

public class CommonProxy {
	
	
	/**
	 * One static logger shared by every proxy instance; registerTileEntities uses it to report
	 * that registration finished.
	 */
	public static Logger Log = FMLLog.getLogger();
	
	/**
	 * Has an empty body in this class, so calling it has no effect.
	 */
	public void registerRenders() {
		//Must be done client-side
	}
	
	public void registerClientPacketHandler() {
		//Must be done client-side
	}
	
	/**
	 * Each call binds a class to a string ID that the game stores with the tile entity's saved
	 * data and uses to rebuild it on load. Renaming an ID leaves blocks already saved under the
	 * old name unable to find their class, and IDs must stay unique across the mod. Registration
	 * has to happen before any world containing these tile entities is loaded.
	 */
	public void registerTileEntities(){	
		
		// Running these two groups first does not change the result, since each tile entity is
		// looked up by its ID name rather than by registration order.
		stanzadaletto();
		fattoria();

		GameRegistry.registerTileEntity(TileEntityDummy.class, "TileEntityDummy");
		
		//Grondaia
		GameRegistry.registerTileEntity(TileEntityGrondaiaLatoSinistro.class, "TileEntityGrondaiaLatoSinistro");
		GameRegistry.registerTileEntity(TileEntityGrondaiaLatoDestro.class, "TileEntityGrondaiaLatoDestro");
		GameRegistry.registerTileEntity(TileEntityGrondaia.class, "TileEntityGrondaia");
		GameRegistry.registerTileEntity(TileEntityGrondaiaTubo.class, "TileEntityGrondaiaTubo");
		GameRegistry.registerTileEntity(TileEntityGrondaiaScarico.class, "TileEntityGrondaiaScarico");
		GameRegistry.registerTileEntity(TileEntityGrondaiaScaricoFinale.class, "TileEntityGrondaiaScaricoFinale");
		GameRegistry.registerTileEntity(TileEntityGrondaiaAngoloInterno.class, "TileEntityGrondaiaAngoloInterno");
		GameRegistry.registerTileEntity(TileEntityGrondaiaAngoloEsterno.class, "TileEntityGrondaiaAngoloEsterno");
		
		//Fogna
		GameRegistry.registerTileEntity(TileEntityFognaTombino.class, "TileEntityFognaTombino");
		GameRegistry.registerTileEntity(TileEntityFognaTuboCurvo.class, "TileEntityFognaTuboCurvo");
		GameRegistry.registerTileEntity(TileEntityFognaTubo3Uscite.class, "TileEntityFognaTubo3Uscite");
		GameRegistry.registerTileEntity(TileEntityFognaTubo.class, "TileEntityFognaTubo");
		GameRegistry.registerTileEntity(TileEntityFognaTuboT.class, "TileEntityFognaTuboT");
		
		GameRegistry.registerTileEntity(TileEntityGeneric.class, "TileEntityGeneric");

		//Tenda
		GameRegistry.registerTileEntity(TileEntityTendaSupporto.class, "TileEntityTendaSupporto");
		GameRegistry.registerTileEntity(TileEntityTendaS.class, "TileEntityTendaS");
		GameRegistry.registerTileEntity(TileEntityTendaD.class, "TileEntityTendaD");

		//Camino
		GameRegistry.registerTileEntity(TileEntityCamino.class, "TileEntityCamino");
		GameRegistry.registerTileEntity(TileEntityCaminoTubo.class, "TileEntityCaminoTubo");
		GameRegistry.registerTileEntity(TileEntityCaminoComignolo.class, "TileEntityCaminoComignolo");
		
		//Altri
		GameRegistry.registerTileEntity(TileEntityBattiscopa.class, "TileEntityBattiscopa");
		GameRegistry.registerTileEntity(TileEntityBattiscopaPresa.class, "TileEntityBattiscopaPresa");
		GameRegistry.registerTileEntity(TileEntityBattiscopaAngolo.class, "TileEntityBattiscopaAngolo");

		GameRegistry.registerTileEntity(TileEntityCellulare.class, "TileEntityCellulare");
		GameRegistry.registerTileEntity(TileEntityCassettaPosta.class, "TileEntityCassettaPosta");
		GameRegistry.registerTileEntity(TileEntitySilverButton.class, "TileEntitySilverButton");
		GameRegistry.registerTileEntity(TileEntityIrobotBase.class, "TileEntityIrobotBase");
		GameRegistry.registerTileEntity(TileEntityTermosifone.class, "TileEntityTermosifone");
		GameRegistry.registerTileEntity(TileEntityDipinto1.class, "TileEntityDipinto1");
		GameRegistry.registerTileEntity(TileEntityMais.class, "TileEntityMais");
		
		// Logged after the last registration, so seeing it means every call above returned without
		// throwing.
		Log.info("Common Proxy: Registro Tile Entity");
		
	}

	
	/**
	 * Called only from registerTileEntities; registers the eight farm-group classes.
	 */
	private void fattoria() {

		GameRegistry.registerTileEntity(TileEntitySerbatoioFertilizzante.class, "TileEntitySerbatoioFertilizzante");
		GameRegistry.registerTileEntity(TileEntitySerbatoioSemi.class, "TileEntitySerbatoioSemi");
		GameRegistry.registerTileEntity(TileEntityPollaio.class, "TileEntityPollaio");
		GameRegistry.registerTileEntity(TileEntityEolico.class, "TileEntityEolico");
		GameRegistry.registerTileEntity(TileEntityATM.class, "TileEntityATM");
		GameRegistry.registerTileEntity(TileEntityEggSellPoint.class, "TileEntityEggSellPoint");
		GameRegistry.registerTileEntity(TileEntityWoolSellPoint.class, "TileEntityWoolSellPoint");
		GameRegistry.registerTileEntity(TileEntityGranaioSellPoint.class, "TileEntityGranaioSellPoint");
		
	}


	/**
	 * Called only from registerTileEntities; registers the four bedroom-group classes.
	 */
	private void stanzadaletto() {

		GameRegistry.registerTileEntity(TileEntityArmadioPiccolo.class, "TileEntityArmadioPiccolo");
		GameRegistry.registerTileEntity(TileEntityComodino.class, "TileEntityComodino");
		GameRegistry.registerTileEntity(TileEntityLetto.class, "TileEntityLetto");
		GameRegistry.registerTileEntity(TileEntityCommode1.class, "TileEntityCommode1");
		
	}


	//CHANNEL or PACKET HANDLER FOR CENTRAL MAIN ###################
	public static void registerNetworkingChannel() {
		// Creates the channel under home.networkChannelName. ServerPacketHandler and
		// ClientPacketHandler compare incoming packets against this same name, and
		// Packet.createEntityPacket puts it on outgoing packets. Those handlers return early on
		// any packet with a different channel name.
		home.channel = NetworkRegistry.INSTANCE.newEventDrivenChannel(home.networkChannelName);
		
	}

	public static void registerServerPacketHandler() {
		// Reads home.channel, so registerNetworkingChannel must run first. The handler's
		// onServerPacket receives server-side custom packets and forwards those on this channel to
		// Packet.processPacketOnServerSide.
		home.channel.register(new ServerPacketHandler());
	}
	/**
	 * Has an empty body in this class. Key presses sent by KeyHandler travel on home.keychannel, a
	 * separate channel from the one created above.
	 */
	public void registerKeyBindingHandler() {
		//Must be done client-side
	}

}
