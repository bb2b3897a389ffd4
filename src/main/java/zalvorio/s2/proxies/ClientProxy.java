/*
 * Registers the client-side drawing of the mod's blocks, items and entities, and hooks in client
 * key and packet handling. registerRenders is the main path, and bedroom, food and farm blocks are
 * split into three private helpers that it calls first. For most blocks it makes a pair of
 * registrations: a world renderer bound to the block's tile-entity class, and an item renderer
 * keyed by the block's item that loads the same model and texture. Vehicles and similar objects
 * get an entity renderer plus a renderer for the item that spawns them. The two other overrides
 * attach a key handler to the FML event bus and a packet handler to the channel held by home. The
 * only state in the class is the static logger; each method reads fields of AddedItemsBlocks or
 * home when it runs, so those fields must already be set.
 */
package zalvorio.s2.proxies;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.FMLLog;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.Entity.Seller.EntityBlockSeller;
import zalvorio.s2.Entity.Seller.RenderSeller;
import zalvorio.s2.Entity.Trattore.EntityTrattore;
import zalvorio.s2.Entity.Trattore.RenderTrattore;
import zalvorio.s2.Entity.Trebbia.EntityTrebbia;
import zalvorio.s2.Entity.Trebbia.RenderTrebbia;
import zalvorio.s2.Entity.Trebbia2.EntityTrebbia2;
import zalvorio.s2.Entity.Trebbia2.RenderTrebbia2;
import zalvorio.s2.Entity.irobot.EntityIrobot;
import zalvorio.s2.Entity.irobot.RenderIrobot;
import zalvorio.s2.Entity.irobot.base.RenderTileEntityIrobotBase;
import zalvorio.s2.Entity.irobot.base.TileEntityIrobotBase;
import zalvorio.s2.RenderTileEntity.Altro.RenderTileEntityBattiscopa;
import zalvorio.s2.RenderTileEntity.Altro.RenderTileEntityBattiscopaAngolo;
import zalvorio.s2.RenderTileEntity.Altro.RenderTileEntityBattiscopaPresa;
import zalvorio.s2.RenderTileEntity.Altro.RenderTileEntityDipinto1;
import zalvorio.s2.RenderTileEntity.Altro.RenderTileEntityTermosifone;
import zalvorio.s2.RenderTileEntity.Camino.RenderTileEntityCamino;
import zalvorio.s2.RenderTileEntity.Camino.RenderTileEntityCaminoComignolo;
import zalvorio.s2.RenderTileEntity.Camino.RenderTileEntityCaminoTubo;
import zalvorio.s2.RenderTileEntity.Fattoria.RenderTileEntityATM;
import zalvorio.s2.RenderTileEntity.Fattoria.RenderTileEntityEggSellPoint;
import zalvorio.s2.RenderTileEntity.Fattoria.RenderTileEntityEolico;
import zalvorio.s2.RenderTileEntity.Fattoria.RenderTileEntityGranaioSellPoint;
import zalvorio.s2.RenderTileEntity.Fattoria.RenderTileEntityPollaio;
import zalvorio.s2.RenderTileEntity.Fattoria.RenderTileEntitySerbatoioFertilizzante;
import zalvorio.s2.RenderTileEntity.Fattoria.RenderTileEntitySerbatoioSemi;
import zalvorio.s2.RenderTileEntity.Fattoria.RenderTileEntityWoolSellPoint;
import zalvorio.s2.RenderTileEntity.Fogna.RenderTileEntityFognaTappo;
import zalvorio.s2.RenderTileEntity.Fogna.RenderTileEntityFognaTubo;
import zalvorio.s2.RenderTileEntity.Fogna.RenderTileEntityFognaTubo3Uscite;
import zalvorio.s2.RenderTileEntity.Fogna.RenderTileEntityFognaTuboCurvo;
import zalvorio.s2.RenderTileEntity.Fogna.RenderTileEntityFognaTuboT;
import zalvorio.s2.RenderTileEntity.Grondaia.RenderTileEntityGrondaia;
import zalvorio.s2.RenderTileEntity.Grondaia.RenderTileEntityGrondaiaAngoloEsterno;
import zalvorio.s2.RenderTileEntity.Grondaia.RenderTileEntityGrondaiaAngoloInterno;
import zalvorio.s2.RenderTileEntity.Grondaia.RenderTileEntityGrondaiaLatoDestro;
import zalvorio.s2.RenderTileEntity.Grondaia.RenderTileEntityGrondaiaLatoSinistro;
import zalvorio.s2.RenderTileEntity.Grondaia.RenderTileEntityGrondaiaScarico;
import zalvorio.s2.RenderTileEntity.Grondaia.RenderTileEntityGrondaiaScaricoFinale;
import zalvorio.s2.RenderTileEntity.Grondaia.RenderTileEntityGrondaiaTubo;
import zalvorio.s2.RenderTileEntity.ItemsRendering.GenericBigSpecialBlockItemRenderer;
import zalvorio.s2.RenderTileEntity.ItemsRendering.GenericSpecialBlockItemRenderer;
import zalvorio.s2.RenderTileEntity.RenderTileEntityCellulare;
import zalvorio.s2.RenderTileEntity.RenderTileEntityGeneric;
import zalvorio.s2.RenderTileEntity.StanzaLetto.RenderTileEntityArmadioPiccolo;
import zalvorio.s2.RenderTileEntity.StanzaLetto.RenderTileEntityCommode1;
import zalvorio.s2.RenderTileEntity.StanzaLetto.RenderTileEntityComodino;
import zalvorio.s2.RenderTileEntity.StanzaLetto.RenderTileEntityLetto;
import zalvorio.s2.RenderTileEntity.Tenda.RenderTileEntityTendaD;
import zalvorio.s2.RenderTileEntity.Tenda.RenderTileEntityTendaS;
import zalvorio.s2.RenderTileEntity.Tenda.RenderTileEntityTendaSupporto;
import zalvorio.s2.TileEntity.Altro.TileEntityBattiscopa;
import zalvorio.s2.TileEntity.Altro.TileEntityBattiscopaAngolo;
import zalvorio.s2.TileEntity.Altro.TileEntityBattiscopaPresa;
import zalvorio.s2.TileEntity.Altro.TileEntityCassettaPosta;
import zalvorio.s2.TileEntity.Altro.TileEntityCellulare;
import zalvorio.s2.TileEntity.Altro.TileEntityDipinto1;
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
import zalvorio.s2.food.render.MaisRender;
import zalvorio.s2.food.tileentity.TileEntityMais;
import zalvorio.s2.home;
import zalvorio.s2.packetHandler.ClientPacketHandler;
import zalvorio.s2.packetHandler.KeyHandler;

import org.apache.logging.log4j.Logger;

/**
 * Client implementation of the three CommonProxy hooks; none of the overrides here calls the
 * CommonProxy version.
 */
public class ClientProxy extends CommonProxy
{

	/**
	 * FML's logger, kept in a public static field; in this class it is written to once, at the end
	 * of registerRenders.
	 */
	public static Logger Log = FMLLog.getLogger();
	
	
	/**
	 * Runs every render registration in one pass. The helpers run first, then the inline groups.
	 * If any renderer constructor throws, the registrations after it and the final log line are
	 * skipped. Tile renderers that take strings receive (model, texture), while
	 * GenericSpecialBlockItemRenderer receives (texture, model, number). A model or texture change
	 * therefore has to be made in both calls of a pair, with the argument order swapped.
	 */
	@Override
	public void registerRenders() {
		
		// Bedroom furniture: four blocks, each with a world and an item renderer.
		stanzadaletto();
		
		// Registers only the world renderer for the corn tile entity.
		food();
		
		// Farm blocks, some of which get only a world renderer.
		fattoria();
		
				
		//[GRONDAIA]
    		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityGrondaiaLatoSinistro.class,new RenderTileEntityGrondaiaLatoSinistro());
        	// Item.func_150898_a looks up the item form of the block stored in AddedItemsBlocks,
        	// and the item renderer is keyed by that item. Texture comes first and model second,
        	// then 0 as the third argument.
        	MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.GrondaiaLatoSinistro), new GenericSpecialBlockItemRenderer("default_texture.png","Grondaia/GrondaiaLatoSinistro.obj", 0));
    	
    		// The gutter tile renderers in this group take no arguments, so their model and
    		// texture are chosen inside those classes. The paths given to each item renderer must
    		// be kept in step with them by hand.
    		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityGrondaiaLatoDestro.class,new RenderTileEntityGrondaiaLatoDestro());
        	MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.GrondaiaLatoDestro), new GenericSpecialBlockItemRenderer("default_texture.png","Grondaia/GrondaiaLatoDestro.obj", 0));
        
        	ClientRegistry.bindTileEntitySpecialRenderer(TileEntityGrondaia.class,new RenderTileEntityGrondaia());
        	// Plain gutter piece; same pairing as the side pieces, with model
        	// "Grondaia/Grondaia.obj".
        	MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.Grondaia), new GenericSpecialBlockItemRenderer("default_texture.png","Grondaia/Grondaia.obj", 0));
        
        	ClientRegistry.bindTileEntitySpecialRenderer(TileEntityGrondaiaTubo.class,new RenderTileEntityGrondaiaTubo());
        	MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.GrondaiaTubo), new GenericSpecialBlockItemRenderer("default_texture.png","Grondaia/GrondaiaTubo.obj", 0));
        
        	ClientRegistry.bindTileEntitySpecialRenderer(TileEntityGrondaiaScarico.class,new RenderTileEntityGrondaiaScarico());
        	// Drain pieces. Every gutter item renderer uses "default_texture.png" and 0, and only
        	// the model path changes.
        	MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.GrondaiaScarico), new GenericSpecialBlockItemRenderer("default_texture.png","Grondaia/GrondaiaScarico.obj", 0));
        
        	ClientRegistry.bindTileEntitySpecialRenderer(TileEntityGrondaiaScaricoFinale.class,new RenderTileEntityGrondaiaScaricoFinale());
        	MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.GrondaiaScaricoFinale), new GenericSpecialBlockItemRenderer("default_texture.png","Grondaia/GrondaiaScaricoFinale.obj", 0));
        
        	ClientRegistry.bindTileEntitySpecialRenderer(TileEntityGrondaiaAngoloInterno.class,new RenderTileEntityGrondaiaAngoloInterno());
        	MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.GrondaiaAngoloInterno), new GenericSpecialBlockItemRenderer("default_texture.png","Grondaia/GrondaiaAngoloInterno.obj", 0));
        
        	ClientRegistry.bindTileEntitySpecialRenderer(TileEntityGrondaiaAngoloEsterno.class,new RenderTileEntityGrondaiaAngoloEsterno());
        	// The outer corner is the last gutter piece; eight gutter pairs are registered in all.
        	MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.GrondaiaAngoloEsterno), new GenericSpecialBlockItemRenderer("default_texture.png","Grondaia/GrondaiaAngoloEsterno.obj", 0));
    		
    	//[FOGNA]
        	ClientRegistry.bindTileEntitySpecialRenderer(TileEntityFognaTombino.class,new RenderTileEntityGeneric("Fogna/tombino.obj","Textures/terrainBase.png"));
			// The manhole has no renderer class of its own and shares RenderTileEntityGeneric,
			// built with model "Fogna/tombino.obj" and texture "Textures/terrainBase.png". The
			// item renderer gets the same two strings reversed.
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.FognaTombino), new GenericSpecialBlockItemRenderer("Textures/terrainBase.png","Fogna/tombino.obj", 0));
        	
			// From here on, each sewer tile renderer takes its model and texture in its
			// constructor, e.g. ("Fogna/fognatubocurvo.obj", "default_texture.png"), and the item
			// renderer gets the pair reversed.
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityFognaTuboCurvo.class,new RenderTileEntityFognaTuboCurvo("Fogna/fognatubocurvo.obj","default_texture.png"));
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.FognaTuboCurvo), new GenericSpecialBlockItemRenderer("default_texture.png","Fogna/fognatubocurvo.obj", 0));
			
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityFognaTubo3Uscite.class,new RenderTileEntityFognaTubo3Uscite("Fogna/fognatubo3uscite.obj","default_texture.png"));
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.FognaTubo3Uscite), new GenericSpecialBlockItemRenderer("default_texture.png","Fogna/fognatubo3uscite.obj", 0));
			
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityFognaTubo.class,new RenderTileEntityFognaTubo("Fogna/fognatuboorizzontale.obj","default_texture.png"));
			// The straight pipe is registered as block FognaTubo but loads the model
			// "Fogna/fognatuboorizzontale.obj".
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.FognaTubo), new GenericSpecialBlockItemRenderer("default_texture.png","Fogna/fognatuboorizzontale.obj", 0));
			
			// This binding targets the class TileEntityGeneric itself, not a sewer-specific class.
			// Any placed tile entity whose class is exactly TileEntityGeneric is therefore drawn
			// with "Fogna/fognatappo.obj". The item renderer, by contrast, is keyed by the
			// FognaTappo block's item.
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityGeneric.class,new RenderTileEntityFognaTappo("Fogna/fognatappo.obj","default_texture.png"));
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.FognaTappo), new GenericSpecialBlockItemRenderer("default_texture.png","Fogna/fognatappo.obj", 0));  
			
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityFognaTuboT.class,new RenderTileEntityFognaTuboT("Fogna/fognatubot.obj","default_texture.png"));
			// T-shaped pipe; last of the six sewer pairs.
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.FognaTuboT), new GenericSpecialBlockItemRenderer("default_texture.png","Fogna/fognatubot.obj", 0));
		
		//[TENDA]
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityTendaSupporto.class,new RenderTileEntityTendaSupporto("Tenda/TendaSupporto.obj","Textures/tenda.png"));
			// The three curtain pieces all share "Textures/tenda.png" and differ only in model.
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.TendaSupporto), new GenericSpecialBlockItemRenderer("Textures/tenda.png","Tenda/TendaSupporto.obj", 0));
		
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityTendaS.class,new RenderTileEntityTendaS("Tenda/TendaS.obj","Textures/tenda.png"));
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.TendaS), new GenericSpecialBlockItemRenderer("Textures/tenda.png","Tenda/TendaS.obj", 0));
			
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityTendaD.class,new RenderTileEntityTendaD("Tenda/TendaD.obj","Textures/tenda.png"));
			// Right-hand curtain; mirrors TendaS above with model "Tenda/TendaD.obj".
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.TendaD), new GenericSpecialBlockItemRenderer("Textures/tenda.png","Tenda/TendaD.obj", 0));
		
		//[CELLULARE]
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCellulare.class,new RenderTileEntityCellulare());
			// The phone's tile renderer takes no arguments. Its item renderer uses
			// "texture_cell.png" and "cellulare.obj" with no folder prefix, unlike the other paths
			// in this method.
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.Cellulare), new GenericSpecialBlockItemRenderer("texture_cell.png","cellulare.obj", 0));
		
		//[IROBOT]
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityIrobotBase.class,new RenderTileEntityIrobotBase("Altro/irobotbase.obj","default_texture.png"));
			// Docking base of the robot as a block. The moving robot itself is an entity
			// registered further down.
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.IrobotBase), new GenericSpecialBlockItemRenderer("default_texture.png","Altro/irobotbase.obj",0));
			
		//[CASSETTA DELLA POSTA]
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCassettaPosta.class,new RenderTileEntityGeneric("Altro/cassettaposta.obj","Textures/terrainBase.png"));
			// The mailbox uses its own RenderTileEntityGeneric instance, holding its own model and
			// texture, separate from the manhole's.
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.CassettaPosta), new GenericSpecialBlockItemRenderer("Textures/terrainBase.png","Altro/cassettaposta.obj",0));
		//[SILVER BUTTON]
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntitySilverButton.class,new RenderTileEntityGeneric("Altro/silverbutton.obj","Textures/SilverButton.png"));
			// Silver button; again a RenderTileEntityGeneric instance with its own texture
			// "Textures/SilverButton.png".
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.SilverButton), new GenericSpecialBlockItemRenderer("Textures/SilverButton.png","Altro/silverbutton.obj",0));	
		//[TERMOSIFONE]
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityTermosifone.class, new RenderTileEntityTermosifone("Altro/termosifone.obj","default_texture.png"));
			// Radiator pair, using the default texture.
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.Termosifone),new GenericSpecialBlockItemRenderer("default_texture.png","Altro/termosifone.obj",0));			
		//[DIPINTO 1]
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityDipinto1.class, new RenderTileEntityDipinto1("Altro/dipinto1.obj","Textures/dipinto1.png"));
			// Painting; the only block here with texture "Textures/dipinto1.png".
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.Dipinto1),new GenericSpecialBlockItemRenderer("Textures/dipinto1.png","Altro/dipinto1.obj",0));				
		//[CAMINO]
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCamino.class, new RenderTileEntityCamino("Camino/camino.obj","Textures/camino.png"));
			// The fireplace item passes 0.5F as the third argument, while the pipe below passes 0.
			// The number goes straight to the item renderer, so changing it affects only how the
			// block looks as an item.
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.Camino),new GenericSpecialBlockItemRenderer("Textures/camino.png","Camino/camino.obj",0.5F));
		//[TUBO CAMINO]
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCaminoTubo.class, new RenderTileEntityCaminoTubo("Camino/tubocamino.obj","Textures/camino.png"));
			// Chimney pipe shares "Textures/camino.png" with the fireplace.
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.CaminoTubo),new GenericSpecialBlockItemRenderer("Textures/camino.png","Camino/tubocamino.obj",0));
		//[COMIGNOLO CAMINO]
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCaminoComignolo.class, new RenderTileEntityCaminoComignolo());
			// The chimney-top tile renderer takes no arguments. The item renderer names model
			// "Camino/comignolosano.obj" explicitly, so it must be updated by hand if the world
			// model changes.
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.CaminoComignolo),new GenericSpecialBlockItemRenderer("Textures/camino.png","Camino/comignolosano.obj",0));
			
		//[BATTISCOPA]
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityBattiscopa.class, new RenderTileEntityBattiscopa("Altro/battiscopa.obj","default_texture.png"));
			// The three skirting-board pieces all use "default_texture.png" with 0.
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.Battiscopa),new GenericSpecialBlockItemRenderer("default_texture.png","Altro/battiscopa.obj",0));	
		//[BATTISCOPA PRESA]
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityBattiscopaPresa.class, new RenderTileEntityBattiscopaPresa("Altro/battiscopa_presa.obj","default_texture.png"));
			// Skirting piece with a socket, model "Altro/battiscopa_presa.obj".
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.BattiscopaPresa),new GenericSpecialBlockItemRenderer("default_texture.png","Altro/battiscopa_presa.obj",0));					
		//[BATTISCOPA ANGOLO]
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityBattiscopaAngolo.class, new RenderTileEntityBattiscopaAngolo("Altro/battiscopa_angolo.obj","default_texture.png"));
			// Skirting corner; last of the inline block pairs.
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.BattiscopaAngolo),new GenericSpecialBlockItemRenderer("default_texture.png","Altro/battiscopa_angolo.obj",0));					
			
		//[AGRICOLTURA]	
			
			////[TREBBIA]
				MinecraftForgeClient.registerItemRenderer(AddedItemsBlocks.ItemTrebbia,new GenericBigSpecialBlockItemRenderer("default_texture.png","Trebbia/trebbia.obj"));
				// The item on the line above is already an Item in AddedItemsBlocks, so no block
				// lookup is needed. GenericBigSpecialBlockItemRenderer takes only texture and
				// model, with no third number. RenderingRegistry then ties RenderTrebbia to every
				// EntityTrebbia in the world.
				RenderingRegistry.registerEntityRenderingHandler(EntityTrebbia.class, new RenderTrebbia());
				
				MinecraftForgeClient.registerItemRenderer(AddedItemsBlocks.ItemTrebbia2,new GenericBigSpecialBlockItemRenderer("default_texture.png","Trebbia/trebbia2.obj"));
				// Second harvester variant, with its own model "Trebbia/trebbia2.obj" and its own
				// entity renderer.
				RenderingRegistry.registerEntityRenderingHandler(EntityTrebbia2.class, new RenderTrebbia2());
			
			////[TRATTORE]
				
				MinecraftForgeClient.registerItemRenderer(AddedItemsBlocks.ItemTrattore,new GenericBigSpecialBlockItemRenderer("default_texture.png","Trattore/trattore.obj"));
				// Tractor: the big item renderer plus an entity renderer. The three implements
				// that follow register only item renderers here, each with the small renderer and
				// 0.5F.
				RenderingRegistry.registerEntityRenderingHandler(EntityTrattore.class, new RenderTrattore());		
			
			///[SEMINATRICE]
				MinecraftForgeClient.registerItemRenderer(AddedItemsBlocks.ItemSeminatrice,new GenericSpecialBlockItemRenderer("default_texture.png","Trattore/seminatrice.obj",0.5F));
			
			///[SPARGIFERTILIZZANTE]
				MinecraftForgeClient.registerItemRenderer(AddedItemsBlocks.ItemSpargifertilizzante,new GenericSpecialBlockItemRenderer("default_texture.png","Trattore/spargifertilizzante.obj",0.5F));
				 
			///[CASSONE PICCOLO]
				MinecraftForgeClient.registerItemRenderer(AddedItemsBlocks.ItemCassonePiccolo,new GenericSpecialBlockItemRenderer("default_texture.png","Trattore/cassone_p.obj",0.5F));
		
		//[TEST IROBOT]	
			MinecraftForgeClient.registerItemRenderer(AddedItemsBlocks.ItemIrobot,new GenericSpecialBlockItemRenderer("default_texture.png","Altro/irobot.obj",0));
			// The robot item uses the small renderer with 0, and RenderIrobot draws every
			// EntityIrobot. This is separate from the base block bound earlier.
			RenderingRegistry.registerEntityRenderingHandler(EntityIrobot.class, new RenderIrobot());
		
		
		// The seller entity is drawn by RenderSeller around a fresh ModelBiped, with 0 as the
		// second argument. No item renderer is registered for it.
		RenderingRegistry.registerEntityRenderingHandler(EntityBlockSeller.class, new RenderSeller(new ModelBiped(),0));
		
		// Reached only if every registration above completed without throwing.
		Log.info("Client Proxy: Registro i Renders");
	}

	/**
	 * Farm blocks. Tanks, henhouse, wool point and granary point each get both renderers, while
	 * ATM, wind turbine and egg point get only a world renderer here. Every item renderer in this
	 * helper passes 0.5F as its third argument.
	 */
	private void fattoria() {
		
		//SERBATOIOFERTILIZZANTE
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntitySerbatoioFertilizzante.class, new RenderTileEntitySerbatoioFertilizzante("Fattoria/serbatoiofertilizzante.obj","default_texture.png"));
		// Fertilizer tank; the model path "Fattoria/serbatoiofertilizzante.obj" is repeated in
		// both calls.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.SerbatoioFertilizzante), new GenericSpecialBlockItemRenderer("default_texture.png","Fattoria/serbatoiofertilizzante.obj",0.5F));
		
		//SERBATOIOSEMI
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntitySerbatoioSemi.class, new RenderTileEntitySerbatoioSemi("Fattoria/serbatoiosemi.obj","default_texture.png"));
		// Seed tank, same pattern as the fertilizer tank.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.SerbatoioSemi), new GenericSpecialBlockItemRenderer("default_texture.png","Fattoria/serbatoiosemi.obj",0.5F));
		
		//POLLAIO
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPollaio.class, new RenderTileEntityPollaio("Fattoria/pollaio.obj","default_texture.png"));
		// Henhouse pair, model "Fattoria/pollaio.obj" with the default texture.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.Pollaio), new GenericSpecialBlockItemRenderer("default_texture.png","Fattoria/pollaio.obj",0.5F));
	
		//ATM
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityATM.class, new RenderTileEntityATM("Fattoria/atm.obj","default_texture.png"));
	
		//EOLICO
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityEolico.class, new RenderTileEntityEolico());
		
		//EggSellPoint
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityEggSellPoint.class, new RenderTileEntityEggSellPoint());
		
		//WoolSellPoint
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityWoolSellPoint.class, new RenderTileEntityWoolSellPoint());
		// The wool point's tile renderer takes no arguments. Its item uses a texture kept in the
		// Fattoria folder, "Fattoria/wool_sell_point.png", instead of the shared default texture.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.WoolSellPoint), new GenericSpecialBlockItemRenderer("Fattoria/wool_sell_point.png","Fattoria/wool_sell_point.obj",0.5F));
		
		//GranaioSellPoint
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityGranaioSellPoint.class,new RenderTileEntityGranaioSellPoint("Fattoria/granaio_sell_point.obj","Fattoria/granaio_sell_point.png"));
		// The granary point is the only farm block whose tile renderer receives a non-default
		// texture, "Fattoria/granaio_sell_point.png". The item renderer receives the same pair
		// reversed.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.GranaioSellPoint), new GenericSpecialBlockItemRenderer("Fattoria/granaio_sell_point.png","Fattoria/granaio_sell_point.obj",0.5F));
	}

	/**
	 * Bedroom furniture: wardrobe, bedside table, bed and chest of drawers. Each block binds a
	 * world renderer built with (model, "default_texture.png") and an item renderer built with the
	 * pair reversed plus 0.5F.
	 */
	private void stanzadaletto() {
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityArmadioPiccolo.class, new RenderTileEntityArmadioPiccolo("StanzaLetto/armadio_piccolo.obj","default_texture.png"));
		// The wardrobe item is looked up from block ArmadioPiccolo, with the same model path as
		// the line above.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.ArmadioPiccolo), new GenericSpecialBlockItemRenderer("default_texture.png","StanzaLetto/armadio_piccolo.obj",0.5F));
	
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityComodino.class, new RenderTileEntityComodino("StanzaLetto/comodino.obj","default_texture.png"));
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.Comodino), new GenericSpecialBlockItemRenderer("default_texture.png","StanzaLetto/comodino.obj",0.5F));
		
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLetto.class, new RenderTileEntityLetto("StanzaLetto/letto.obj","default_texture.png"));
		// The bed pair uses "StanzaLetto/letto.obj" in both calls.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.Letto), new GenericSpecialBlockItemRenderer("default_texture.png","StanzaLetto/letto.obj",0.5F));
		
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCommode1.class, new RenderTileEntityCommode1("StanzaLetto/commode1.obj","default_texture.png"));
		// The chest of drawers closes the helper; the order of the four pairs carries no
		// dependency.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AddedItemsBlocks.Commode1), new GenericSpecialBlockItemRenderer("default_texture.png","StanzaLetto/commode1.obj",0.5F));
	}

	/**
	 * Food blocks; the corn is the only entry.
	 */
	private void food() {
		// MaisRender takes no arguments. No item renderer is registered for the corn here, so its
		// item form does not use this model.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityMais.class,new MaisRender());	
		
	}

	/**
	 * Creates one KeyHandler and registers it on the event bus returned by
	 * FMLCommonHandler.instance().bus(), so the bus can deliver events to it. Each call registers
	 * a new instance.
	 */
	@Override
	public void registerKeyBindingHandler()
	{
		FMLCommonHandler.instance().bus().register(new KeyHandler());
	}
	
	/**
	 * Registers a new ClientPacketHandler on the static channel field of home. The field is
	 * dereferenced directly, so it must be set before this runs or the call throws a
	 * NullPointerException.
	 */
	@Override
	public void registerClientPacketHandler()
	{
		home.channel.register(new ClientPacketHandler());
	}
	
	
	
}
